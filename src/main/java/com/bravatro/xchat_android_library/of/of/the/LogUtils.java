package com.bravatro.xchat_android_library.of.of.the;

import android.util.Log;

/**
 * Logging gated by one static flag set through ApiClient.Builder.setDebug.
 */
public class LogUtils {
    public static boolean enabled;

    /**
     * Formatting runs only when enabled. A bare "%" in message throws only then, so write it as
     * "%%".
     */
    public static void debug(String message, Object... args) {
        if (enabled) {
            Log.d("RxNet_LOG", String.format(message, args));
        }

    }

    public static void info(String message, Object... args) {
        if (enabled) {
            Log.i("RxNet_LOG", String.format(message, args));
        }

    }

    public static void error(String message, Object... args) {
        if (enabled) {
            Log.e("RxNet_LOG", String.format(message, args));
        }

    }

    public static void warn(String message, Object... args) {
        if (enabled) {
            Log.w("RxNet_LOG", String.format(message, args));
        }

    }
}
