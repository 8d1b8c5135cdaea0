/*
 * The methods i and e log under the fixed tag "Logger". info, debug and error take the caller's
 * tag and pass it straight to android.util.Log.
 */
package com.bravatro.xchat_android_library.common.log.core;

import android.util.Log;

/**
 * Thin tagged logging over android.util.Log.
 */
public class Logger {
    private static final String TAG = "Logger";

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
