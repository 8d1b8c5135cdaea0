/*
 * debug logs under the fixed tag "LogUtil"; warn uses the caller's tag.
 */
package com.bravatro.xchat_android_library.common.util.log;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
