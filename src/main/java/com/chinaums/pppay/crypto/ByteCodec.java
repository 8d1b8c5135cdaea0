package com.chinaums.pppay.crypto;

import com.chinaums.pppay.util.Base64Util;

/**
 * 本地保存的支付信息按 Base64 存取
 */
public final class ByteCodec {

    private ByteCodec() {
    }

    public static String encode(byte[] data) {
        return Base64Util.encodeBase64(data);
    }

    public static byte[] decode(String text) {
        return Base64Util.decodeBase64(text);
    }
}
