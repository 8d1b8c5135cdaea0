package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionCodeUtil {

    /** versionCode of the installed package, 0 when it cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
