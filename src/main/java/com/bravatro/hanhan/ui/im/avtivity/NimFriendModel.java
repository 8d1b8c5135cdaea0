/*
 * Wraps the NIM friend and user services for blacklist use. It gives local reads of the blacklist,
 * and offers add, remove and user-info lookups as RxJava Singles. Each request runs
 * NIMClient.syncRequest on the io scheduler and delivers on the main thread. An exception, or any
 * code other than 200, becomes an error; a bad code is wrapped in a BaseException that carries it.
 * get() lazily creates one instance that every caller shares.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_library.utils.CollectionUtils;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NimFriendModel extends BaseViewModel {

    private static NimFriendModel sInstance;

    public static NimFriendModel get() {
        if (null == sInstance) {
            synchronized (NimFriendModel.class) {
                if (null == sInstance) {
                    sInstance = new NimFriendModel();
                }
            }
        }

        return sInstance;
    }

    private NimFriendModel() {

    }


    /**
     * A null or empty blacklist counts as 0.
     */
    int getMyBlackListSize() {
        List<String> accounts = NIMClient.getService(FriendService.class).getBlackList();

        if (CollectionUtils.isEmpty(accounts)) {
            return 0;
        }

        return accounts.size();
    }

    List<String> getMyBlackListAccount() {
        return NIMClient.getService(FriendService.class).getBlackList();
    }

    /**
     * Asks the SDK directly instead of searching the list.
     */
    public boolean isInMyBlackList(String account) {
        return NIMClient.getService(FriendService.class).isInBlackList(account);
    }

    /**
     * The only response code treated as success.
     */
    private static final int RESULT_OK = 200;

    public Single<Boolean> addToBlackList(String account) {
        return Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            // syncRequest blocks until the reply arrives, which is why the Single subscribes on
            // the io scheduler.
            RequestResult result = NIMClient.syncRequest(NIMClient.getService(FriendService.class).addToBlackList(account));
            if (result.exception != null) {
                emitter.onError(result.exception);
            } else if (result.code != RESULT_OK) {
                emitter.onError(new BaseException("错误码: " + result.code));
            } else {
                emitter.onSuccess(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Boolean> removeFromBlackList(String account) {
        return Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            RequestResult result = NIMClient.syncRequest(NIMClient.getService(FriendService.class).removeFromBlackList(account));
            if (result.exception != null) {
                emitter.onError(result.exception);
            } else if (result.code != RESULT_OK) {
                emitter.onError(new BaseException("错误码: " + result.code));
            } else {
                emitter.onSuccess(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<NimUserInfo>> getMyBlackListInfos() {
        // This read and the cache lookup below run at call time on the caller's thread, not at
        // subscription.
        List<String> accounts = getMyBlackListAccount();

        if (CollectionUtils.isEmpty(accounts)) {
            // An empty blacklist gives an empty list without contacting the server.
            return Single.<List<NimUserInfo>>just(new ArrayList<NimUserInfo>(1)).observeOn(AndroidSchedulers.mainThread());
        }

        List<NimUserInfo> users = NIMClient.getService(UserService.class).getUserInfoList(accounts);
        // The local cache counts as complete when the sizes match. With 3 blacklisted accounts and
        // 3 cached users, the local list is returned; with only 2 cached, all 3 are fetched from
        // the server.
        if (users.size() == accounts.size()) {
            return Single.just(users).observeOn(AndroidSchedulers.mainThread());
        }

        // Placing subscribeOn after observeOn still moves the blocking request onto the io
        // scheduler, and results still arrive on the main thread.
        return Single.create((SingleOnSubscribe<List<NimUserInfo>>) emitter -> {
            RequestResult<List<NimUserInfo>> result = NIMClient.syncRequest(NIMClient.getService(UserService.class).fetchUserInfo(accounts));
            if (result.exception != null) {
                emitter.onError(result.exception);
            } else if (result.code != RESULT_OK) {
                emitter.onError(new BaseException("错误码: " + result.code));
            } else {
                emitter.onSuccess(result.data);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
