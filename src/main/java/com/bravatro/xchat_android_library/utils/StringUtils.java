/*
 * String helpers built on StringUtil and NumberUtils, plus whatever SpecialCharUtils supplies
 * through inheritance. The empty and blank checks delegate to StringUtil, and toLong and the count
 * formatter to NumberUtils, while join, hideText, subString and toInt with a default do their own
 * work.
 */
package com.bravatro.xchat_android_library.utils;

import java.util.Collection;

public class StringUtils extends SpecialCharUtils {

    public static boolean isEmpty(CharSequence text) {
        return StringUtil.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !StringUtil.isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtil.isBlank(text);
    }

    public static String join(Collection<?> items, String separator) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                // The separator goes before every item but the first, so [a, b, c] with "," gives
                // "a,b,c"; a null or empty collection gives "".
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                // A null item is appended as the text "null".
                builder.append(item);
            }
        }
        return builder.toString();
    }

    /** Keeps the first and last character and stars the rest: "123456" gives "1****6". */
    public static String hideText(String text) {
        // Two characters or fewer come back unmasked, since nothing would remain between the first
        // and the last.
        if (text == null || text.length() <= 2) {
            return text;
        }
        StringBuilder builder = new StringBuilder().append(text.charAt(0));
        for (int i = 1; i < text.length() - 1; i++) {
            builder.append('*');
        }
        return builder.append(text.charAt(text.length() - 1)).toString();
    }

    public static long toLong(String text) {
        return NumberUtils.toLong(text);
    }

    /**
     * Unlike NumberUtils.toInt, the caller picks the result for null or malformed text: toInt("x",
     * 5) gives 5.
     */
    public static int toInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The first maxLength characters; fallback for empty text. */
    public static String subString(String text, int maxLength, String fallback) {
        if (isEmpty(text)) {
            return fallback;
        }
        return text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public static String formatCirclePlazaGiftCount(long count) {
        // 12345 gives "1.2W": 12345 / 1000 rounds to 12, and 12 / 10 is 1.2.
        return NumberUtils.formatCount(count);
    }
}
