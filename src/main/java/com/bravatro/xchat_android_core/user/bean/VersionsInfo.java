/*
 * Reads the label through PackageManager from the ApplicationInfo; String.valueOf turns the
 * returned CharSequence into plain text, dropping any styling.
 */
package com.bravatro.xchat_android_core.user.bean;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 应用版本相关的信息
 */
public class VersionsInfo {

    /**
     * 应用在桌面上显示的名称
     */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }
}
