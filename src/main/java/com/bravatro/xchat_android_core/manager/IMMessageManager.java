/*
 * Wraps the NIM SDK message and friend services for private chats: it filters out messages from
 * blacklisted senders, reads unread counts, tallies the unread messages of muted chats, and
 * switches notification per account. It keeps no state of its own. The muted count lives in
 * DemoCache, which init() resets to 0 and refreshMuteMsgCount() overwrites.
 */
package com.bravatro.xchat_android_core.manager;

import com.bravatro.xchat_android_core.DemoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 私聊消息的未读数、免打扰与过滤
 */
public class IMMessageManager {
    private static final IMMessageManager INSTANCE = new IMMessageManager();

    public static IMMessageManager get() {
        return INSTANCE;
    }

    public void init() {
        DemoCache.saveMuteMsgCount(0);
    }

    /**
     * 去掉空消息和黑名单用户发来的消息
     */
    public static List<IMMessage> filterMessage(List<IMMessage> messages) {
        // Returns a new list even for null input, so callers never get null.
        List<IMMessage> result = new ArrayList<>();
        if (messages == null) {
            return result;
        }
        FriendService friendService = NIMClient.getService(FriendService.class);
        for (IMMessage message : messages) {
            if (message == null) {
                continue;
            }
            // A message with a null sender skips the blacklist check and is kept.
            if (message.getFromAccount() != null && friendService.isInBlackList(message.getFromAccount())) {
                continue;
            }
            result.add(message);
        }
        return result;
    }

    /**
     * 所有会话的未读总数
     */
    public int queryUnreadMsg() {
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    /**
     * 与某个用户的私聊未读数
     */
    public int queryUnreadRecent(String account) {
        // Scans recent contacts for the first P2P session with this account; returns 0 when none
        // matches or when either input is null.
        List<RecentContact> recents = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        if (recents == null || account == null) {
            return 0;
        }
        for (RecentContact recent : recents) {
            // A non-P2P session with the same id is skipped, because the type must be P2P.
            if (account.equals(recent.getContactId()) && recent.getSessionType() == SessionTypeEnum.P2P) {
                return recent.getUnreadCount();
            }
        }
        return 0;
    }

    /**
     * 重新统计免打扰会话中的未读数并保存
     */
    public void refreshMuteMsgCount() {
        List<RecentContact> recents = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        int count = 0;
        if (recents != null) {
            FriendService friendService = NIMClient.getService(FriendService.class);
            for (RecentContact recent : recents) {
                // Only P2P chats with notification turned off are counted; for example, unread
                // counts of 3 and 4 in two muted chats store 7.
                if (recent.getSessionType() == SessionTypeEnum.P2P
                        && !friendService.isNeedMessageNotify(recent.getContactId())) {
                    count += recent.getUnreadCount();
                }
            }
        }
        // Saved even when recents is null, so the cached value then resets to 0.
        DemoCache.saveMuteMsgCount(count);
    }

    public void setMessageNotify(String account, boolean notify) {
        // Passes a null callback, so the result of the request is not observed.
        setMessageNotify(account, notify, null);
    }

    public void setMessageNotify(String account, boolean notify, RequestCallback<Void> callback) {
        NIMClient.getService(FriendService.class).setMessageNotify(account, notify).setCallback(callback);
    }

    public void deleteRecentContact(String account) {
        // Removes only the P2P recent-contact entry for this account.
        NIMClient.getService(MsgService.class).deleteRecentContact2(account, SessionTypeEnum.P2P);
    }
}
