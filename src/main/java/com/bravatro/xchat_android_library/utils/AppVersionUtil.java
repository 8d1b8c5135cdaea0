/*
 * Returns the version name that BasicConfig.getLocalVersionName gives for this context.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

public class AppVersionUtil {

    public static String getVersionName(Context context) {
        return BasicConfig.getLocalVersionName(context);
    }
}
