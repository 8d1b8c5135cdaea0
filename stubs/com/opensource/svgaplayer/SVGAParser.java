// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer), which no registry serves:
// the loader of .svga animations from assets or URLs. Decoding SVGA (zlib-packed protobuf
// frames) is not possible here, so every request ends in ParseCompletion.onError() on the main
// thread, which the callers handle as a failed load.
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
    public void bt(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        fail(callback);
    }

    /** Loads an animation from a URL. */
    public void bt(URL url, ParseCompletion callback) {
        fail(callback);
    }

    /** Loads an animation from a URL. */
    public void of(URL url, ParseCompletion callback) {
        fail(callback);
    }

    /** Loads an animation by name. */
    public void bt(String name, ParseCompletion callback) {
        fail(callback);
    }

    /** Loads an animation by name. */
    public void of(String name, ParseCompletion callback) {
        fail(callback);
    }

    private static void fail(final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onError();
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
