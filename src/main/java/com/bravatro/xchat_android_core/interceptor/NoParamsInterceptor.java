/*
 * OkHttp interceptor that swaps any request carrying the marker header for a bare request to the
 * same scheme, host and encoded path; other requests pass through unchanged.
 */
package com.bravatro.xchat_android_core.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class NoParamsInterceptor implements Interceptor {
    public static final String NO_PARAMS_HEADER = "_NO_PARAMS_HEADER_" + ":" + "1";
    private static final String NO_PARAMS_HEADER_KEY = "_NO_PARAMS_HEADER_";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        // Only the header name is checked, so any value triggers the rewrite.
        if (originRequest.headers().get(NO_PARAMS_HEADER_KEY) != null) {
            // 构建新的无参数末端 url
            HttpUrl.Builder newHttpUrl = new HttpUrl.Builder();
            newHttpUrl.scheme(originRequest.url().scheme());
            newHttpUrl.host(originRequest.url().host());
            newHttpUrl.encodedPath(originRequest.url().encodedPath());

            // 构建新的无参数末端 request
            Request.Builder newRequest = new Request.Builder();
            newRequest.url(newHttpUrl.build());
            // The new request has no headers, query or body, and it defaults to GET.
            return chain.proceed(newRequest.build());
        }

        return chain.proceed(originRequest);
    }
}
