/*
 * When NetworkUtils reports no connection, the request is rewritten to accept only a cached
 * response; otherwise it passes through unchanged.
 */
package com.bravatro.xchat_android_library.net.rxnet.interceptor;

import android.content.Context;

import com.bravatro.xchat_android_library.net.rxnet.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets ApiClient answer from its response cache while the device has no network.
 */
public class InterceptorHolder implements Interceptor {
    private final Context context;

    public InterceptorHolder(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // With FORCE_CACHE, OkHttp serves a stored response even if it is stale, or a 504 when
            // nothing is cached.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }
}
