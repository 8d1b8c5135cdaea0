// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: MsgService / MsgServiceObserve / SystemMessageService over NimStore.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.IMMessageFilter;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves the single-chat message, recent-contact and system-message calls from the in-memory
 * NimStore, and nothing reaches a server. Sends and saves go straight into store.messages and are
 * announced through store.notify to observers registered under string keys. Recent contacts are
 * read from store.recents under its lock.
 */
class NimMessages implements MsgService, MsgServiceObserve, SystemMessageService {
    private final NimStore store;

    NimMessages(NimStore store) {
        this.store = store;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (store.account() == null) {
            message.setStatus(MsgStatusEnum.fail);
            return DoneFuture.failed(403);
        }
        if (message.getFromAccount() == null) {
            message.setFromAccount(store.account());
        }
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        store.store(message, false);
        store.deliver(message);
        store.notify("msgStatus", message);
        // Unlike the SDK, whose receive observers are given messages from other clients, this stub
        // also hands the sender's own message to the receiveMessage observers, right after marking
        // it sent without any server round trip.
        store.notify("receiveMessage", Collections.singletonList(message));
        return DoneFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        if (message instanceof NimMessage) {
            ((NimMessage) message).setTime(time);
        }
        store.store(message, notify);
        if (notify) {
            store.notify("receiveMessage", Collections.singletonList(message));
        }
        return DoneFuture.success(null);
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        for (int i = 0; i < store.messages.size(); i++) {
            if (store.messages.get(i).isTheSame(message)) {
                store.messages.set(i, message);
            }
        }
    }

    @Override
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> out = new ArrayList<>();
        for (IMMessage m : store.messages) {
            if (uuids != null && uuids.contains(m.getUuid())) {
                out.add(m);
            }
        }
        return out;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> all = store.sessionMessages(anchor.getSessionId(), anchor.getSessionType());
        List<IMMessage> out = new ArrayList<>();
        if (direction == QueryDirectionEnum.QUERY_NEW) {
            for (IMMessage m : all) {
                if (m.getTime() > anchor.getTime() && out.size() < limit) {
                    out.add(m);
                }
            }
            if (!asc) {
                Collections.reverse(out);
            }
        } else {
            for (int i = all.size() - 1; i >= 0 && out.size() < limit; i--) {
                IMMessage m = all.get(i);
                if ((anchor.getTime() == 0 || m.getTime() < anchor.getTime()) && !m.isTheSame(anchor)) {
                    out.add(m);
                }
            }
            if (asc) {
                Collections.reverse(out);
            }
        }
        return DoneFuture.success(out);
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> out;
        synchronized (store.recents) {
            out = new ArrayList<RecentContact>(store.recents.values());
        }
        Collections.sort(out, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return DoneFuture.success(out);
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> out;
        synchronized (store.recents) {
            out = new ArrayList<RecentContact>(store.recents.values());
        }
        Collections.sort(out, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return out;
    }

    @Override
    public void updateRecent(RecentContact recent) {
        synchronized (store.recents) {
            NimRecentContact r = store.recents.get(NimStore.sessionKey(recent.getContactId(), recent.getSessionType()));
            if (r != null && r != recent) {
                r.setTag(recent.getTag());
                r.setExtension(recent.getExtension());
                r.setMsgStatus(recent.getMsgStatus());
            }
        }
    }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        NimRecentContact r;
        synchronized (store.recents) {
            r = store.recents.remove(NimStore.sessionKey(account, sessionType));
        }
        if (r != null) {
            store.notify("recentContactDeleted", r);
        }
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        for (IMMessage m : store.sessionMessages(account, sessionType)) {
            store.messages.remove(m);
        }
    }

    @Override
    public void clearServerHistory(String account, SessionTypeEnum sessionType) {
        // Only the local copies are removed. The SDK call also deletes the session's history on
        // the server, which this stub has no record of.
        clearChattingHistory(account, sessionType);
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        NimRecentContact r;
        synchronized (store.recents) {
            r = store.recents.get(NimStore.sessionKey(account, sessionType));
        }
        if (r != null && r.unreadCount != 0) {
            r.unreadCount = 0;
            store.notify("recentContact", Collections.<RecentContact>singletonList(r));
        }
    }

    @Override
    public void clearAllUnreadCount() {
        List<RecentContact> changed = new ArrayList<>();
        synchronized (store.recents) {
            for (NimRecentContact r : store.recents.values()) {
                if (r.unreadCount != 0) {
                    r.unreadCount = 0;
                    changed.add(r);
                }
            }
        }
        if (!changed.isEmpty()) {
            store.notify("recentContact", changed);
        }
    }

    @Override
    public int getTotalUnreadCount() {
        int n = 0;
        synchronized (store.recents) {
            for (NimRecentContact r : store.recents.values()) {
                n += r.unreadCount;
            }
        }
        return n;
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        store.chattingAccount = account;
        if (account != null && sessionType != null && sessionType != SessionTypeEnum.None) {
            clearUnreadCount(account, sessionType);
        }
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        store.attachmentParser = parser;
    }

    @Override
    public void registerIMMessageFilter(IMMessageFilter filter) {
        store.messageFilter = filter;
    }

    /** No word list is configured here, so nothing is ever replaced. */
    @Override
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        store.observe("receiveMessage", observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        store.observe("msgStatus", observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        store.observe("recentContact", observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        store.observe("recentContactDeleted", observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        store.observe("customNotification", observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        store.observe("revokeMessage", observer, register);
    }

    @Override
    public void resetSystemMessageUnreadCount() {
        store.systemUnread = 0;
    }
}
