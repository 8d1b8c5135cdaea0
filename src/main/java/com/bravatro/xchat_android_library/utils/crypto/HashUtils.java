/*
 * Hashes a string or a byte array with MessageDigest and renders the digest as lowercase hex, two
 * characters per byte. hashString encodes the text with the platform default charset and delegates
 * to hashBytes, which formats the digest through toHex and toHexRange.
 */
package com.bravatro.xchat_android_library.utils.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash工具类
 */

public class HashUtils {
    public static String hashString(String hashString) {
        if (hashString == null) {
            return null;
        }
        return hashBytes(hashString.getBytes());
    }

    public static String hashBytes(byte[] hashBytes) {
        // Null input, a missing algorithm or running out of memory all give null, so callers must
        // handle a null result.
        if (hashBytes == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            digest.update(hashBytes);
            String str = toHex(digest.digest());
            return str;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError oom) {
            // Not enough memory to hash, return null
        }
        return null;
    }

    private static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return toHexRange(bytes, 0, bytes.length);
    }

    private static String toHexRange(byte[] buffer, int start, int length) {
        if (buffer == null || start < 0 || length < 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder(length * 2);
        int end = start + length;
        for (int i = start; i < end; i++) {
            // Masking with 0xff turns a signed byte into the range 0 to 255: byte -1 becomes 255
            // and prints as "ff", and byte 10 prints as "a", which the next step pads to "0a".
            String hexString = Integer.toHexString(buffer[i] & 0xff);
            if (hexString.length() == 1) {
                hexString = "0" + hexString;
            }
            builder.append(hexString);
        }
        return builder.toString();
    }
}
