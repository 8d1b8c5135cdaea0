/*
 * Adds two shortcut names to NumberUtils: lenient int parsing through toInt, and long-to-text.
 */
package com.bravatro.xchat_android_library.utils;

public class NumberUtil extends NumberUtils {

    public static int parseInt(String text) {
        return toInt(text);
    }

    public static String toText(long value) {
        return String.valueOf(value);
    }
}
