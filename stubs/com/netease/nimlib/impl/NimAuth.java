// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: AuthService / AuthServiceObserver / MiscService / MixPushService over NimStore.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.misc.MiscService;
import com.netease.nimlib.sdk.mixpush.MixPushService;

class NimAuth implements AuthService, AuthServiceObserver, MiscService, MixPushService {
    private final NimStore store;

    NimAuth(NimStore store) {
        this.store = store;
    }

    /** Accepts any non-empty account / token pair (the app's server issued them). */
    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (store.login(info)) {
            return DoneFuture.success(info);
        }
        return DoneFuture.failed(302);
    }

    @Override
    public void logout() {
        store.logout();
    }

    @Override
    public int getKickedClientType() {
        return 0;
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        store.observe("onlineStatus", observer, register);
    }

    /** The SDK writes no logs here, so there is nothing to zip. */
    @Override
    public InvocationFuture<String> zipLogs() {
        return DoneFuture.failed(404);
    }

    @Override
    public void enable(boolean enable) {
        store.mixPushEnabled = enable;
    }
}
