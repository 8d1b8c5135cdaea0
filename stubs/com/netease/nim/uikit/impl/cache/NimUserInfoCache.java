// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: user-card cache answered from the SDK stand-in's UserService.
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.api.RequestResult;

import java.util.Collections;
import java.util.List;

public class NimUserInfoCache {
    private static final NimUserInfoCache instance = new NimUserInfoCache();

    public static NimUserInfoCache getInstance() {
        return instance;
    }

    public NimUserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /**
     * The UIKit fetches from the server asynchronously. This stub blocks on the store's fetch and
     * calls back before returning, and it still runs the fetch when the callback is null.
     */
    public void getUserInfoFromRemote(String account, RequestCallback<NimUserInfo> callback) {
        RequestResult<List<NimUserInfo>> r = NIMClient.syncRequest(
                NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account)));
        if (callback == null) {
            return;
        }
        if (r.code == ResponseCode.RES_SUCCESS && r.data != null && !r.data.isEmpty()) {
            callback.onSuccess(r.data.get(0));
        } else if (r.exception != null) {
            callback.onException(r.exception);
        } else {
            callback.onFailed(r.code);
        }
    }
}
