/*
 * A thread without a Looper gets null from myLooper, so it reports false.
 */
package com.bravatro.xchat_android_core.utils;

import android.os.Looper;

public class SystemUtils {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
