// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: the UIKit's providers and observables, answered from the SDK stand-in's store.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.util.api.RequestResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NimProviders {
    final List<ContactChangedObserver> contactObservers = new CopyOnWriteArrayList<>();
    final List<UserInfoObserver> userObservers = new CopyOnWriteArrayList<>();
    final List<TeamDataChangedObserver> teamObservers = new CopyOnWriteArrayList<>();
    final List<TeamMemberDataChangedObserver> teamMemberObservers = new CopyOnWriteArrayList<>();
    final List<OnlineStateChangeObserver> onlineObservers = new CopyOnWriteArrayList<>();

    private static <T> void register(List<T> list, T o, boolean register) {
        list.remove(o);
        if (register && o != null) {
            list.add(o);
        }
    }

    public UserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /**
     * Unlike the UIKit, which fetches a user card asynchronously, this stub blocks on the store's
     * fetch and calls the callback on the calling thread before the method returns.
     */
    public void getUserInfoAsync(String account, SimpleCallback<UserInfo> callback) {
        RequestResult<List<com.netease.nimlib.sdk.uinfo.model.NimUserInfo>> r = NIMClient.syncRequest(
                NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account)));
        UserInfo u = r.data == null || r.data.isEmpty() ? null : r.data.get(0);
        if (callback != null) {
            callback.onResult(u != null, u, r.code);
        }
    }

    public Team getTeamById(String teamId) {
        return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }

    /**
     * The result code is made up here: 200 when the local store holds the team and 404 otherwise.
     * It does not come from a server request.
     */
    public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
        Team t = getTeamById(teamId);
        callback.onResult(t != null, t, t != null ? 200 : 404);
    }

    /** No friend is muted here. */
    public boolean isMuteFriend(String account) {
        return false;
    }

    /** No robots are configured. */
    public UserInfo getRobotByAccount(String account) {
        return null;
    }

    public ChatRoomMember getChatRoomMember(String roomId, String account) {
        RequestResult<List<ChatRoomMember>> r = NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class)
                .fetchRoomMembersByIds(roomId, Collections.singletonList(account)));
        return r.data == null || r.data.isEmpty() ? null : r.data.get(0);
    }

    public void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
        register(onlineObservers, observer, register);
    }

    /** Online state is off (enableOnlineState false), so there is no text to show. */
    public String getDetailDisplay(String account) {
        return null;
    }

    /** What a chat list row says of a message that has no text of its own (the UIKit's words). */
    public String getDefaultDigest(RecentContact recent) {
        switch (recent.getMsgType()) {
            case image:
                return "[图片]";
            case audio:
                return "[语音消息]";
            case file:
                return "[文件]";
            case custom:
                return "[自定义消息]";
            default:
                return recent.getContent();
        }
    }

    public void registerObserver(ContactChangedObserver observer, boolean register) {
        register(contactObservers, observer, register);
    }

    public void registerObserver(UserInfoObserver observer, boolean register) {
        register(userObservers, observer, register);
    }

    /** The IM server's push that accounts' cards changed: each registered user observer hears of them. */
    public void notifyUserInfoChanged(List<String> accounts) {
        for (UserInfoObserver o : userObservers) {
            o.onUserInfoChanged(accounts);
        }
    }

    public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        register(teamObservers, observer, register);
    }

    public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        register(teamMemberObservers, observer, register);
    }

    public void buildImageCache() {
    }
}
