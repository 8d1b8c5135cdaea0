// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: vendor push switch.
package com.netease.nimlib.sdk.mixpush;

public interface MixPushService {
    void enable(boolean enable);
}
