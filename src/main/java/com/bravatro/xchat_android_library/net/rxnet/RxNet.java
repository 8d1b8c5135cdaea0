package com.bravatro.xchat_android_library.net.rxnet;

/**
 * Retrofit services on the application's ApiClient (see ServiceFactory).
 */
public final class RxNet {
    private RxNet() {
    }

    public static <T> T create(Class<T> service) {
        return ServiceFactory.create(service);
    }
}
