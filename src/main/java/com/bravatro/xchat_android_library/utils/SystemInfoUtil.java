/*
 * PhoneInfoUtil with one extra alias, getPhoneModel, which returns Build.MODEL.
 */
package com.bravatro.xchat_android_library.utils;

public class SystemInfoUtil extends PhoneInfoUtil {

    public static String getPhoneModel() {
        return getModel();
    }
}
