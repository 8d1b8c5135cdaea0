package com.chinaums.pppay.util;

/**
 * 定长补位。mode 0 在左边补，其他在右边补；超长时原样返回。
 */
public final class StringPadUtils {

    private StringPadUtils() {
    }

    public static String pad(String text, int length, int mode) {
        return padWithChar(text, length, mode, '0');
    }

    public static String padWithChar(String text, int length, int mode, char c) {
        String s = text == null ? "" : text;
        StringBuilder padding = new StringBuilder();
        for (int i = s.length(); i < length; i++) {
            padding.append(c);
        }
        return mode == 0 ? padding + s : s + padding;
    }
}
