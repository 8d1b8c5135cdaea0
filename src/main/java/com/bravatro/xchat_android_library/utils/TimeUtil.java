package com.bravatro.xchat_android_library.utils;

public class TimeUtil extends TimeUtils {

    /**
     * Numeric timestamp text in millis; 10 digits or fewer are taken as seconds. 0 for text that
     * is not a number.
     */
    public static long toTimeMillis(String time) {
        long value = NumberUtils.toLong(time);
        return value < 10000000000L ? value * 1000L : value;
    }
}
