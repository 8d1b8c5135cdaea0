// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: vendor push entry; no push here.
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {
    private static MixPushConfig config;
    private static Object handler;

    public static void initPush(MixPushConfig mixPushConfig) {
        config = mixPushConfig;
    }

    public static void registerMixPushMessageHandler(Object messageHandler) {
        handler = messageHandler;
    }
}
