/*
 * The single method hands the value to NumberUtils.formatDouble and returns its text.
 */
package com.bravatro.xchat_android_library.utils;

public class DecimalFormatUtils {

    /** Two decimals: 1.5 gives "1.50". */
    public static String format(double value) {
        return NumberUtils.formatDouble(value);
    }
}
