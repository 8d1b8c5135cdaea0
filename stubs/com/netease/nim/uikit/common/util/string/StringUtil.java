// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: string helpers.
package com.netease.nim.uikit.common.util.string;

import java.nio.charset.Charset;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(CharSequence s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String removeBlanks(String s) {
        return s == null ? null : s.replaceAll("\\s", "");
    }

    /** Counts a CJK / non-ASCII character as 2, others as 1. */
    public static int counterChars(String s) {
        int n = 0;
        if (s != null) {
            for (int i = 0; i < s.length(); i++) {
                n += s.charAt(i) < 128 ? 1 : 2;
            }
        }
        return n;
    }
}
