package com.bravatro.hanhan.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Checks that the installed package is signed with the release certificate.
 */
public class SignatureUtils {
    /**
     * SHA-1 of the release signing certificate, upper-case hex without separators. Kept out of the
     * source like the app's other keys.
     */
    private static final String RELEASE_SHA1 = "";

    public static boolean isSignatureValid(Context context) {
        String sha1 = getSignatureSha1(context);
        return sha1 != null && sha1.equalsIgnoreCase(RELEASE_SHA1);
    }

    @SuppressWarnings("deprecation")
    private static String getSignatureSha1(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
