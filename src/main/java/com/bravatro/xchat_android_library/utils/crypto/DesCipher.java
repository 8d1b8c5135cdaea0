/*
 * Static helpers that encrypt strings with a javax.crypto Cipher keyed from a DESKeySpec and
 * Base64-encode the result, and decrypt by the reverse path. encrypt and encryptString both encode
 * the text with charsetName, run encryptBytes, Base64-encode and pass the result through
 * stripMatches. decrypt Base64-decodes, runs decryptBytes and decodes the bytes with charsetName.
 * The algorithm and the charset come from the two package-private static fields, which are read on
 * every call.
 */
package com.bravatro.xchat_android_library.utils.crypto;

import android.text.TextUtils;
import android.util.Base64;

import com.bravatro.xchat_android_library.utils.StringUtil;

import java.nio.charset.Charset;
import java.security.Key;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加密跟解密
 */

public class DesCipher {

    /**
     * Used both for SecretKeyFactory.getInstance and for Cipher.getInstance, so this one value
     * governs key creation and the cipher alike.
     */
    static String algorithm = "";
    /**
     * Charset used to turn plaintext into bytes before encryption and decrypted bytes back into
     * text.
     */
    static String charsetName = "";

    private static byte[] decryptBytes(byte[] sourceBytes, String keyAppend) throws Exception {
        Key key = toDesKey(keyAppend);
        return decryptWithCipher(sourceBytes, key, algorithm);
    }

    /**
     * Null or empty input returns an empty string without touching the cipher. Otherwise the text
     * passes through stripMatches before encoding, and the Base64 output passes through it again.
     */
    public static String encrypt(String str) throws Exception {
        if (TextUtils.isEmpty(str))
            return "";

        String strAppend = stripMatches(str);
        byte[] targetBytes = strAppend.getBytes(charsetName);

        byte[] objBytes = encryptBytes(targetBytes, "");
        // Base64.DEFAULT inserts line breaks into long output.
        String strObj = StringUtil.newString(Base64.encode(objBytes, Base64.DEFAULT), Charset.defaultCharset());
        return stripMatches(strObj);
    }

    private static byte[] encryptBytes(byte[] objBytes, String key) throws Exception {
        Key skey = toDesKey(key);
        return encryptWithCipher(objBytes, skey, algorithm);
    }

    /**
     * Returns an empty string for null input. Otherwise it replaces every match of the pattern,
     * compiling the pattern anew on each call.
     */
    public static String stripMatches(String str) {
        String result = "";
        if (str != null) {
            Pattern pattern = Pattern.compile("");
            Matcher match = pattern.matcher(str);
            result = match.replaceAll("");
        }
        return result;
    }

    public static SecretKey toDesKey(String key) throws Exception {
        // DESKeySpec uses the first 8 bytes of the key, taken in the platform default charset, and
        // throws InvalidKeyException when fewer than 8 bytes are present.
        DESKeySpec deskeyspec = new DESKeySpec(key.getBytes());
        SecretKeyFactory secretkeyfactory = SecretKeyFactory.getInstance(algorithm);
        return secretkeyfactory.generateSecret(deskeyspec);
    }

    public static String encryptString(String origin, String key) throws Exception {
        byte[] sourceBytes = origin.getBytes(charsetName);
        byte[] objBytes = encryptBytes(sourceBytes, key);
        String strObj = StringUtil.newString(Base64.encode(objBytes, Base64.DEFAULT), Charset.defaultCharset());
        return stripMatches(strObj);
    }

    public static String decrypt(String origin) throws Exception {
        // Returns null for input that StringUtil.isBlank accepts, whereas encrypt returns an empty
        // string for empty input.
        if (StringUtil.isBlank((CharSequence) origin))
            return null;
        byte[] srcBytes = Base64.decode(origin, Base64.DEFAULT);
        byte[] objBytes = decryptBytes(srcBytes, "");
        String key = new String(objBytes, charsetName);
        return key;
    }

    /**
     * Prints any exception from encrypt and returns an empty string, so callers cannot tell a
     * failure from empty input.
     */
    public static String encryptSafely(String origin) {
        try {
            return encrypt(origin);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static byte[] encryptWithCipher(byte[] objBytes, java.security.Key key, String keyAlgorithm) throws Exception {
        // A new Cipher is obtained and initialised on each call, so no cipher state is shared
        // between calls.
        Cipher cipher = Cipher.getInstance(keyAlgorithm);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(objBytes);
    }

    private static byte[] decryptWithCipher(byte[] sourceBytes, java.security.Key key, String keyAlgorithm) throws Exception {
        Cipher cipher = Cipher.getInstance(keyAlgorithm);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(sourceBytes);
    }
}
