package com.huawei.updatesdk.service.config;

import android.text.TextUtils;

public class ServerUrl {
    /**
     * Read once when the class loads; applyVersion later rewrites this field in place, and getUrl
     * returns the rewritten value.
     */
    private static String url = UrlConfig.getInstance().getStoreUrl();
    private static boolean prefixApplied = false;
    private static boolean backupEnabled = false;

    public static String getUrl() {
        return url;
    }

    // Inserts the number before the first dot of the URL, once, unless the URL contains "192".
    public static void applyVersion(int i) {
        // A zero argument, or a URL containing "192", leaves the flag unset, so a later call with
        // a non-zero number can still apply it.
        if (!prefixApplied && i != 0) {
            if (!url.contains("192")) {
                prefixApplied = true;
                url = url.replaceFirst("\\.", i + ".");
            }
        }
    }

    public static void setBackupEnabled(boolean isBackupEnabled) {
        backupEnabled = isBackupEnabled;
    }

    public static boolean isBackupEnabled() {
        return backupEnabled;
    }

    // Uses the stored backup URL instead of the default one when backup is enabled and one is stored.
    public static String getEffectiveUrl() {
        String url = ServerUrl.url;
        if (backupEnabled) {
            String storeBackupUrl = DeviceSession.getInstance().getStoreBackupUrl();
            // An empty stored value, which is the default when none is stored, falls back to the
            // default URL.
            if (!TextUtils.isEmpty(storeBackupUrl)) {
                url = storeBackupUrl;
            }
        }
        return url;
    }
}
