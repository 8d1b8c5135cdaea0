/*
 * One static timestamp is shared by every caller in the process.
 */
package com.bravatro.xchat_android_core.utils;

/**
 * 防止连续点击
 */
public class PreventDoubleClickUtil {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        // Only accepted clicks restart the window. Taps at 0, 300 and 600 ms return false, true
        // and false, because 600 is measured from the accepted tap at 0.
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
