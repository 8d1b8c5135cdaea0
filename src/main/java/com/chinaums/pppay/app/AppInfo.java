package com.chinaums.pppay.app;

import android.content.Context;

/**
 * 宿主应用的版本号
 */
public final class AppInfo {

    private AppInfo() {
    }

    /**
     * 取不到时为 "0.0.0"，保证能按点拆成三段
     */
    public static String getVersionName() {
        try {
            Context context = AppContextHolder.getContext();
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (name != null && name.split("\\.").length >= 3) {
                return name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.0.0";
    }
}
