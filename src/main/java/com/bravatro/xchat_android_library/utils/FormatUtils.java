/*
 * The methods are named wrappers over NumberUtils' format and formatDouble. formatCount(int)
 * widens its argument to long so that it calls the long overload rather than itself.
 */
package com.bravatro.xchat_android_library.utils;

public class FormatUtils extends NumberUtils {

    public static String formatDecimal(double value) {
        return format(value);
    }

    public static String formatNumber(double value) {
        return format(value);
    }

    public static String formatFloat(float value) {
        return formatDouble(value);
    }

    public static String formatCount(int count) {
        return formatCount((long) count);
    }
}
