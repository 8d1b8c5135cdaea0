/*
 * Wraps the SVGA player's shared parser in RxJava Singles: one decodes from app assets, the other
 * from a remote URL. Parsing starts only when a Single is subscribed and runs again for every
 * subscription. The parser's callbacks map to onSuccess or onError.
 */
package com.bravatro.hanhan.utils;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

public class SvgaUtils {
    public static io.reactivex.Single<SVGAVideoEntity> parseSvga(String url) {
        return io.reactivex.Single.create(new io.reactivex.SingleOnSubscribe<SVGAVideoEntity>() {
            @Override
            public void subscribe(final io.reactivex.SingleEmitter<SVGAVideoEntity> group) throws Exception {
                // The url argument is handed to decodeFromAssets as an asset name, not fetched
                // over the network.
                SVGAParser.Companion.shareParser().decodeFromAssets(url, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoEntity) {
                        group.onSuccess(videoEntity);
                    }

                    @Override
                    public void onError() {
                        // The parser's error callback carries no cause, so subscribers get only
                        // this fixed message.
                        group.onError(new Throwable("Svga解析出错"));
                    }
                });
            }
        });
    }

    public static io.reactivex.Single<SVGAVideoEntity> parseSvgaFromUrl(String url) {
        return io.reactivex.Single.create(new io.reactivex.SingleOnSubscribe<SVGAVideoEntity>() {
            @Override
            public void subscribe(final io.reactivex.SingleEmitter<SVGAVideoEntity> group) throws Exception {
                try {
                    // new URL throws for text without a known protocol. That is caught below, so a
                    // malformed address fails the Single with the exception's message and no parse
                    // is attempted.
                    SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoEntity) {
                            group.onSuccess(videoEntity);
                        }

                        @Override
                        public void onError() {
                            group.onError(new Throwable("Svga解析出错"));
                        }
                    });
                } catch (MalformedURLException e) {
                    group.onError(new Throwable(e.getMessage()));
                }
            }
        });
    }
}
