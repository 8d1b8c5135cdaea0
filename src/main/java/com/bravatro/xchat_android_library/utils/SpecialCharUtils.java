/*
 * Replaces every character in a fixed regex character class, built from the ranges below, with a
 * visible square. Null or empty input yields an empty string.
 */
package com.bravatro.xchat_android_library.utils;

import android.text.TextUtils;

public class SpecialCharUtils {
    private static String charRanges = "\\u2063\\u3000\\u2000-\\u206F" +
            "\\u0600-\u06FF" +
            "\n";
    private static String charClass = "[" + charRanges + "]";

    public static String getCharClassPattern() {
        return TextUtils.isEmpty(charClass)
                ? ""
                : charClass;
    }

    public static String maskSpecialChars(String content) {

        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // 替换无效字符为正方形
        String replaced = content
                .replaceAll(getCharClassPattern(), "□");
        return replaced;
    }
}
