// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: warms the UIKit caches after login; the stand-in's caches read the in-memory store directly, so there is nothing to load.
package com.netease.nim.uikit.impl.cache;

public class DataCacheManager {
    public static void buildDataCacheAsync() {
    }
}
