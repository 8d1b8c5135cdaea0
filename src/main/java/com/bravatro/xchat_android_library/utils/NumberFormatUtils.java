package com.bravatro.xchat_android_library.utils;

public class NumberFormatUtils extends NumberUtils {

    public static String of(double value) {
        return format(value);
    }
}
