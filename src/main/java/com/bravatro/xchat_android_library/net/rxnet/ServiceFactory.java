package com.bravatro.xchat_android_library.net.rxnet;

import android.content.Context;

import com.bravatro.xchat_android_library.net.rxnet.client.ApiClient;

/**
 * Creates Retrofit services on the ApiClient that the application configures once at start
 * (createBuilder, then the builder's setters and build()).
 */
public final class ServiceFactory {
    private static ApiClient.Builder builder;

    private ServiceFactory() {
    }

    /** Keeps the builder, so create() uses the client that this builder's build() makes. */
    public static ApiClient.Builder createBuilder(Context context) {
        builder = new ApiClient.Builder().setContext(context);
        return builder;
    }

    public static <T> T create(Class<T> service) {
        ApiClient client = builder == null ? null : builder.getApiClient();
        if (client == null) {
            throw new IllegalStateException("ServiceFactory: build the ApiClient (createBuilder(...).build()) before creating " + service.getName());
        }
        return client.getRetrofit().create(service);
    }

    public static <T> T createService(Class<T> service) {
        return create(service);
    }
}
