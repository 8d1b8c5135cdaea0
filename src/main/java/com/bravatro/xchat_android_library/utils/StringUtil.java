/*
 * Null-safe text checks: null counts as both empty and blank, and newString passes a null byte
 * array through as null.
 */
package com.bravatro.xchat_android_library.utils;

import java.nio.charset.Charset;

public class StringUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        // Empty text skips the loop and counts as blank; the first non-whitespace character ends
        // the scan.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String newString(byte[] bytes, Charset charset) {
        return bytes == null ? null : new String(bytes, charset);
    }
}
