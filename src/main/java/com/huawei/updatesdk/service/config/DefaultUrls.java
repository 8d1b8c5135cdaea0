/*
 * Supplies the single built-in store base URL that UrlConfig takes as its URL list.
 */
package com.huawei.updatesdk.service.config;

public class DefaultUrls {
    static final String[] defaultUrls;

    static {
        UrlConfig.UrlEnv.ONLINE.ordinal();
        defaultUrls = new String[]{"https://store.updates.example/market/api/"};
    }
}
