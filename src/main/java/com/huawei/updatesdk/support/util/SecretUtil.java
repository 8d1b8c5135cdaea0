/*
 * Computes HMAC-SHA1 over UTF-8 text with a UTF-8 string key and returns it Base64-encoded, built
 * on a raw-bytes HMAC method and a Base64 helper.
 */
package com.huawei.updatesdk.support.util;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import sdk.base.common.support.util.log.core.impl.Logger;

public class SecretUtil {
    /**
     * encodeType serves as the HMAC key; the result is null after an empty MAC or any exception,
     * never an empty string.
     */
    public static String hmacSha1Base64(String content, String encodeType) {
        try {
            byte[] sourceContent = content.getBytes("UTF-8");
            byte[] hmacSha1 = hmacSha1(sourceContent, encodeType.getBytes("UTF-8"));
            if (hmacSha1 != null && hmacSha1.length > 0) {
                hmacSha1 = base64Encode(hmacSha1);
                return new String(hmacSha1, "UTF-8");
            }
        } catch (Exception ex) {
            Logger.errorWithException("SecretUtil", "hmacSha1 error", ex);
        }
        return null;
    }

    public static byte[] base64Encode(byte[] src) {
        // Flag 0 is Base64.DEFAULT, which wraps long output and ends with a newline; a 20-byte MAC
        // gives 28 characters plus the newline.
        return Base64.encode(src, 0);
    }

    public static byte[] hmacSha1(byte[] content, byte[] key) {
        // Null input gives an empty array rather than an exception, as does any failure in key
        // setup or MAC computation.
        if (content == null || key == null) {
            return new byte[0];
        }
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key, "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(secretKey);
            return mac.doFinal(content);
        } catch (Exception ex) {
            Logger.errorWithException("SecretUtil", "hmacSha1 error", ex);
        }
        return new byte[0];
    }
}
