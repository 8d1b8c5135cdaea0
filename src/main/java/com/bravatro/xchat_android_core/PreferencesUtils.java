/*
 * Stores first-use flags through SharedPreferenceUtils under two fixed keys; this class has only
 * setters.
 */
package com.bravatro.xchat_android_core;

import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;

/**
 * 首次使用相关的标记
 */
public class PreferencesUtils {
    private static final String KEY_FIRST_QQ = "first_qq";
    private static final String KEY_FIRST_USER = "first_user";

    public static void setFristQQ(boolean first) {
        SharedPreferenceUtils.put(KEY_FIRST_QQ, first);
    }

    public static void setFristUser(boolean first) {
        SharedPreferenceUtils.put(KEY_FIRST_USER, first);
    }
}
