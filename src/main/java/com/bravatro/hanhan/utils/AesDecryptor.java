/*
 * Decrypts Base64 text with AES/ECB/PKCS5Padding, using a key string's UTF-8 bytes as the key;
 * decryptWithDefaultKey passes a fixed key literal to decrypt.
 */
package com.bravatro.hanhan.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {
    private static final Charset UTF8 = StandardCharsets.UTF_8;

    public static String decrypt(String key, String ciphertext) {
        try {
            byte[] cipherTextBytes = decodeBase64(ciphertext);

            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(UTF8), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] plaintextBytes = cipher.doFinal(cipherTextBytes);

            return new String(plaintextBytes, UTF8);
        } catch (Exception e) {
            // Any failure returns null instead of throwing, so callers must check for null.
            // Failures include malformed Base64, a key whose UTF-8 length is not 16, 24 or 32
            // bytes, and bad padding.
            return null;
        }
    }

    public static String decryptWithDefaultKey(String ciphertext) {
        return decrypt("AES_KEY_16_BYTES", ciphertext);
    }

    public static byte[] decodeBase64(String base64) {
        return Base64.decode(base64, Base64.NO_WRAP);
    }
}
