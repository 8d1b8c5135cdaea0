/*
 * Masks an id with StringUtils.hideText: "123456" becomes "1****6".
 */
package com.bravatro.xchat_android_library.utils;

public class UserIdUtil {

    public static String maskId(String id) {
        return StringUtils.hideText(id);
    }
}
