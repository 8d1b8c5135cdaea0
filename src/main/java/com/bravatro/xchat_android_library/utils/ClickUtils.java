package com.bravatro.xchat_android_library.utils;

import android.os.SystemClock;

public class ClickUtils {
    private static long lastClickTime;

    /** True when the previous click was less than intervalMillis ago; only other clicks count. */
    public static synchronized boolean isFastClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
