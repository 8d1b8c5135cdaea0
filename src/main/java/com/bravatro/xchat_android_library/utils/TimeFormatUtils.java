package com.bravatro.xchat_android_library.utils;

/** Time formatting as TimeUtils does. */
public class TimeFormatUtils extends TimeUtils {

    public static String formatTime(long timeInMillis, String pattern) {
        return formatDate(timeInMillis, pattern);
    }
}
