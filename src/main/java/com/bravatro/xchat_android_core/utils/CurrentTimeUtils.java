/*
 * Until initTime gets a positive time the offset is 0, so this gives plain device time.
 */
package com.bravatro.xchat_android_core.utils;

/**
 * 以服务器时间为准的当前时间: initTime 记下服务器与本机的差值
 */
public class CurrentTimeUtils {
    private static long offset;

    public static void initTime(long serverTime) {
        // A zero or negative server time keeps the old offset.
        if (serverTime > 0) {
            offset = serverTime - System.currentTimeMillis();
        }
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis() + offset;
    }
}
