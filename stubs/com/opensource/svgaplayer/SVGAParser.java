// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer), which no registry serves:
// the loader of .svga animations from assets or URLs. Decoding SVGA (zlib-packed protobuf
// frames) is not possible here, so every request is answered on the main thread with a blank
// placeholder animation: an SVGAVideoEntity of no size and nothing to draw, 40 frames at 20 fps
// (two seconds), which SVGAImageView plays, repeats and finishes like a decoded one.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {

    public static final Companion Companion = new Companion();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Gives the parser the application context it loads assets with. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Loads an animation from assets by name. */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        load(callback);
    }

    /** Loads an animation from a URL. */
    public void decodeFromURL(URL url, ParseCompletion callback) {
        load(callback);
    }

    /** The library's older name for decodeFromAssets. */
    public void parse(String assetsName, ParseCompletion callback) {
        load(callback);
    }

    /** The library's older name for decodeFromURL. */
    public void parse(URL url, ParseCompletion callback) {
        load(callback);
    }

    private static void load(final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(new SVGAVideoEntity(0, 0, 20, 40));
            }
        });
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        private final SVGAParser shared = new SVGAParser(null);

        private Companion() {
        }

        public SVGAParser shareParser() {
            return shared;
        }
    }
}
