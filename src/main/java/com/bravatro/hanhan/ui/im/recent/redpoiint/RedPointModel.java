package com.bravatro.hanhan.ui.im.recent.redpoiint;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Friends with unread P2P messages, newest first, for the message button inside a room. A muted
 * friend is left out, and the list empties while the room message page is open.
 */
public class RedPointModel {

    private static final RedPointModel instance = new RedPointModel();

    private final MutableLiveData<List<RedPointUserInfo>> unReadFriendContactsInRoom = new MutableLiveData<>();
    private final List<RedPointUserInfo> unReadContacts = new ArrayList<>();
    private boolean roomMsgOpen;
    private boolean beforePageShowHasCreateRoom;
    private boolean observing;

    private final Observer<List<RecentContact>> recentContactObserver = recentContacts -> {
        for (RecentContact recent : recentContacts) {
            updateUnReadContacts(recent);
        }
    };

    public static RedPointModel getInstance() {
        return instance;
    }

    /** Starts after login: reads the stored sessions, then follows their changes. */
    public void init() {
        if (!observing) {
            observing = true;
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        }
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (result != null) {
                    recentContactObserver.onEvent(result);
                }
            }
        });
    }

    /** On logout: stops following and empties the list. */
    public void clear() {
        if (observing) {
            observing = false;
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        }
        unReadContacts.clear();
        publish();
    }

    public void updateUnReadContacts(RecentContact recent) {
        if (recent == null || recent.getSessionType() != SessionTypeEnum.P2P) {
            return;
        }
        String account = recent.getContactId();
        RedPointUserInfo info = null;
        for (RedPointUserInfo item : unReadContacts) {
            if (item.getFromAccount().equals(account)) {
                info = item;
            }
        }
        unReadContacts.remove(info);
        if (recent.getUnreadCount() > 0 && !roomMsgOpen && !NimUIKit.getContactProvider().isMuteFriend(account)) {
            unReadContacts.add(0, info != null ? info : new RedPointUserInfo(account));
        }
        publish();
    }

    public MutableLiveData<List<RedPointUserInfo>> getUnReadFriendContactsInRoom() {
        return unReadFriendContactsInRoom;
    }

    public void setRoomMsgOpen(boolean roomMsgOpen) {
        this.roomMsgOpen = roomMsgOpen;
        if (roomMsgOpen) {
            unReadContacts.clear();
            publish();
        }
    }

    public void setBeforePageShowHasCreateRoom(boolean beforePageShowHasCreateRoom) {
        this.beforePageShowHasCreateRoom = beforePageShowHasCreateRoom;
    }

    private void publish() {
        List<RedPointUserInfo> value = new ArrayList<>(unReadContacts);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            unReadFriendContactsInRoom.setValue(value);
        } else {
            unReadFriendContactsInRoom.postValue(value);
        }
    }
}
