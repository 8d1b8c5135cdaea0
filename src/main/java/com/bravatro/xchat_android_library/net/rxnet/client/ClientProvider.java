/*
 * Holds the default disk cache and the InterceptorHolder that ApiClient adds to its client; each
 * instance creates its own.
 */
package com.bravatro.xchat_android_library.net.rxnet.client;

import android.content.Context;

import com.bravatro.xchat_android_library.net.rxnet.utils.CacheUtils;
import com.bravatro.xchat_android_library.net.rxnet.interceptor.InterceptorHolder;

import java.io.File;

import okhttp3.Cache;

final class ClientProvider {
    private Cache cache;
    private InterceptorHolder interceptorHolder;

    ClientProvider(Context context) {
        File cacheLocation = new File(CacheUtils.getCacheDirPath(context), "net");
        // 104857600 bytes is 100 × 1024 × 1024, a 100 MiB cap, kept in a "net" subfolder of the
        // directory CacheUtils chooses.
        this.cache = new Cache(cacheLocation, 104857600L);
        this.interceptorHolder = new InterceptorHolder(context);
    }

    public Cache getCache() {
        return this.cache;
    }

    public InterceptorHolder getInterceptorHolder() {
        return this.interceptorHolder;
    }
}
