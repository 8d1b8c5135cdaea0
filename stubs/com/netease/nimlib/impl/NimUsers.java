// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: UserService / FriendService / FriendServiceObserve over NimStore.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

class NimUsers implements UserService, FriendService, FriendServiceObserve {
    /** A user card: the name and avatar the app's server gave the IM server (empty until it does). */
    static class Card implements NimUserInfo {
        private final String account;
        String name = "";
        String avatar;

        Card(String account) {
            this.account = account;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        /**
         * In this stub the extension is always null and the gender below is always UNKNOWN,
         * whereas the SDK returns what the user's profile holds.
         */
        @Override
        public String getExtension() {
            return null;
        }

        @Override
        public com.netease.nimlib.sdk.uinfo.constant.GenderEnum getGenderEnum() {
            return com.netease.nimlib.sdk.uinfo.constant.GenderEnum.UNKNOWN;
        }
    }

    private final NimStore store;

    NimUsers(NimStore store) {
        this.store = store;
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        synchronized (store.users) {
            return store.users.get(account);
        }
    }

    @Override
    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> out = new ArrayList<>();
        if (accounts != null) {
            for (String a : accounts) {
                NimUserInfo u = getUserInfo(a);
                if (u != null) {
                    out.add(u);
                }
            }
        }
        return out;
    }

    /**
     * Unlike the SDK, which asks the IM server for the profiles, this adds a blank card (empty
     * name, null avatar) for each new non-empty account and completes at once with the cards of
     * the listed accounts.
     */
    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        if (accounts != null) {
            synchronized (store.users) {
                for (String a : accounts) {
                    if (a != null && !a.isEmpty() && !store.users.containsKey(a)) {
                        store.users.put(a, new Card(a));
                    }
                }
            }
        }
        return DoneFuture.success(getUserInfoList(accounts));
    }

    @Override
    public List<String> getFriendAccounts() {
        return new ArrayList<>(store.friends);
    }

    @Override
    public boolean isMyFriend(String account) {
        return store.friends.contains(account);
    }

    @Override
    public List<String> getBlackList() {
        return new ArrayList<>(store.blackList);
    }

    @Override
    public boolean isInBlackList(String account) {
        return store.blackList.contains(account);
    }

    @Override
    public InvocationFuture<Void> addToBlackList(String account) {
        if (!store.blackList.contains(account)) {
            store.blackList.add(account);
        }
        return DoneFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        store.blackList.remove(account);
        return DoneFuture.success(null);
    }

    /** Accounts whose messages are set to arrive without notification. */
    private final List<String> muted = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Override
    public boolean isNeedMessageNotify(String account) {
        return !muted.contains(account);
    }

    @Override
    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        if (notify) {
            muted.remove(account);
        } else if (!muted.contains(account)) {
            muted.add(account);
        }
        return DoneFuture.success(null);
    }

    @Override
    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        store.observe("friendChanged", observer, register);
    }
}
