/*
 * Formats byte counts as megabytes and decodes hex text into byte arrays.
 */
package com.huawei.updatesdk.support.util;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public class FormatUtils {
    static {
        new WeakHashMap<>();
    }

    /**
     * Divides by 1024 twice and keeps at most one decimal with US symbols; 1572864 gives "1.5MB"
     * and 1048576 gives "1MB".
     */
    public static String formatSize(long size) {
        DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
        decimalFormat.applyPattern("#.#");
        double componentSizeFormat = ((double) size) / 1024.0 / 1024.0;
        String format = decimalFormat.format(componentSizeFormat);
        return format + "MB";
    }

    // Decodes pairs of hex digits into signed bytes.
    public static byte[] hexToBytes(String str) {
        char[] chars = str.toCharArray();
        // An odd trailing character is dropped, so "abc" yields one byte.
        int length = chars.length / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int offset = i * 2;
            int high = Character.digit(chars[offset], 16);
            int value = Character.digit(chars[offset + 1], 16) | high << 4;
            // Values above 127 wrap to negative bytes; "ff" gives 255, then -1.
            if (value > 127) {
                value -= 256;
            }
            bytes[i] = (byte) value;
        }
        return bytes;
    }
}
