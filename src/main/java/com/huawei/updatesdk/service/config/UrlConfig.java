/*
 * Lazily creates one shared instance holding the default URL list and returns the store URL from
 * it, or "" when the list length differs from the number of URL keys.
 */
package com.huawei.updatesdk.service.config;

public final class UrlConfig {
    private String[] urls = {""};
    private static UrlConfig instance;
    private static final Object lock = new Object();

    private UrlConfig() {
        urls = DefaultUrls.defaultUrls;
    }

    public static UrlConfig getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new UrlConfig();
            }
            return instance;
        }
    }

    public String getStoreUrl() {
        // With one key and one default URL the lengths match, so index 0, the default URL, is
        // returned.
        return urls.length == UrlKey.values().length ? urls[UrlKey.STORE_URL.ordinal()] : "";
    }

    protected enum UrlEnv {
        ONLINE,
        MIRROR,
        DEVELOPER,
        TEST
    }

    private enum UrlKey {
        STORE_URL
    }
}
