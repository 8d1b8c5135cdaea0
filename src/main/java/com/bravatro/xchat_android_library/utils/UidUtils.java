/*
 * Adds parseUid, a lenient uid reader: null or non-numeric text gives 0.
 */
package com.bravatro.xchat_android_library.utils;

public class UidUtils extends NumberUtils {

    public static long parseUid(String uid) {
        return toLong(uid);
    }
}
