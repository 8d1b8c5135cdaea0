package com.chinaums.pppay.util;

import android.util.Base64;

/**
 * Base64 编解码
 */
public final class Base64Util {

    private Base64Util() {
    }

    public static byte[] decodeBase64(String text) {
        if (text == null) return new byte[0];
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String encodeBase64(byte[] data) {
        if (data == null) return "";
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
