/*
 * Holds process-wide key, IV and base URL values that a static initializer fills once when the
 * class loads. The key source it uses depends on whether the current mode equals the configured
 * default mode.
 */
package com.chinaums.pppay.crypto;

import com.chinaums.pppay.PayConfig;
import com.chinaums.pppay.util.Base64Util;
import com.chinaums.pppay.util.CardStringUtils;

/**
 * Payment Constants
 */
public final class PayConstants {

    /**
     * Stays null until the static block runs; it is public and mutable, so any caller can replace
     * it.
     */
    public static byte[] keyBytes = null;

    public static byte[] ivBytes = null;

    public static String baseUrl = "";

    static {
        final String mode = CardStringUtils.currentMode;
        ByteDecoder.decode(mode.equals(PayConfig.defaultMode) ? "" : "");

        if (mode.equals(PayConfig.defaultMode)) {
            keyBytes = Base64Util.decodeBase64("");
        } else {
            keyBytes = Base64Util.decodeBase64("");
        }

        ivBytes = ByteDecoder.decode("");

        baseUrl = "";
    }
}
