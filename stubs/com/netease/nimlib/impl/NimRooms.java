// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: ChatRoomService / ChatRoomServiceObserver over NimStore: rooms, members (with their managers and mutes), queue and messages in memory.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.Entry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Simulates chat rooms in memory over NimStore, where each room id maps to a Room, created on
 * first use, that holds the room's info, members, queue, history and mutes. The public service
 * calls act for this client. The package-level hooks enterAs, offer, poll, manager, tempMute and
 * update play the server and other clients. Notifications built by notice reach the room observers
 * through deliver, and only while this client has entered the room.
 */
class NimRooms implements ChatRoomService, ChatRoomServiceObserver {
    static class Room {
        final ChatRoomInfo info = new ChatRoomInfo();
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final LinkedHashMap<String, String> queue = new LinkedHashMap<>();
        final List<ChatRoomMessage> messages = new CopyOnWriteArrayList<>();
        /** Accounts muted in the room, until when. */
        final Map<String, Long> mutedUntil = new ConcurrentHashMap<>();
        boolean entered;

        Room(String roomId) {
            info.setRoomId(roomId);
        }
    }

    private final NimStore store;

    NimRooms(NimStore store) {
        this.store = store;
    }

    private Room room(String roomId) {
        synchronized (store.rooms) {
            Room r = store.rooms.get(roomId);
            if (r == null) {
                r = new Room(roomId);
                store.rooms.put(roomId, r);
            }
            return r;
        }
    }

    private Room enteredRoom(String roomId) {
        synchronized (store.rooms) {
            Room r = store.rooms.get(roomId);
            return r != null && r.entered ? r : null;
        }
    }

    private ChatRoomMember member(Room room, String account) {
        ChatRoomMember m = room.members.get(account);
        if (m == null) {
            m = new ChatRoomMember();
            m.setRoomId(room.info.getRoomId());
            m.setAccount(account);
            room.members.put(account, m);
        }
        return m;
    }

    /** Stores (when asked) and hands a chat-room message to the room observers while this client is in the room. */
    void deliver(String roomId, ChatRoomMessage message, boolean keep) {
        if (keep) {
            Room r = room(roomId);
            r.messages.add(message);
        }
        if (enteredRoom(roomId) != null) {
            store.notify("roomReceiveMessage", Collections.singletonList(message));
        }
    }

    private void notice(Room room, NotificationType type, String target, String targetNick, Map<String, Object> ext,
                        ChatRoomNotificationAttachment attachment) {
        notice(room, store.account(), type, target, targetNick, ext, attachment);
    }

    /** A notification of what the from account did, sent to the room by that account. */
    private void notice(Room room, String from, NotificationType type, String target, String targetNick, Map<String, Object> ext,
                        ChatRoomNotificationAttachment attachment) {
        ChatRoomNotificationAttachment a = attachment != null ? attachment : new ChatRoomNotificationAttachment();
        if (attachment == null) {
            a.setType(type);
        }
        if (target != null) {
            a.setTargets(new ArrayList<>(Collections.singletonList(target)));
            a.setTargetNicks(new ArrayList<>(Collections.singletonList(targetNick)));
        }
        a.setOperator(from);
        a.setExtension(ext);
        NimChatRoomMessage m = (NimChatRoomMessage) NimMessage.outgoing(new NimChatRoomMessage(),
                room.info.getRoomId(), SessionTypeEnum.ChatRoom, MsgTypeEnum.notification);
        m.setFromAccount(from);
        m.setAttachment(a);
        m.setDirect(MsgDirectionEnum.In);
        m.setStatus(MsgStatusEnum.success);
        ChatRoomMessageExtension e = new ChatRoomMessageExtension();
        e.setSenderExtension(ext);
        ChatRoomMember sender = room.members.get(from);
        if (sender != null) {
            e.setSenderNick(sender.getNick());
            e.setSenderAvatar(sender.getAvatar());
        }
        m.setChatRoomMessageExtension(e);
        deliver(room.info.getRoomId(), m, false);
    }

    @Override
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        String account = store.account();
        if (account == null || data == null || data.getRoomId() == null) {
            return DoneFuture.failed(403);
        }
        Room r = room(data.getRoomId());
        r.entered = true;
        ChatRoomMember me = memberIn(r, account, data.getNick(), data.getAvatar(), data.getExtension());
        store.notify("roomOnlineStatus", new ChatRoomStatusChangeData(data.getRoomId(), StatusCode.LOGINED));
        // the entry notice is the member's own: it carries the member's extension as the sender's
        notice(r, NotificationType.ChatRoomMemberIn, account, me.getNick(), me.getExtension(), null);
        return DoneFuture.success(new EnterChatRoomResultData(data.getRoomId(), r.info, me, 200));
    }

    /** An account's client enters the room: its member is online with its nick, avatar and extension. */
    private ChatRoomMember memberIn(Room r, String account, String nick, String avatar, Map<String, Object> extension) {
        ChatRoomMember m = member(r, account);
        NimUsers.Card card; // without a nick / avatar of its own, the member shows the account's user card
        synchronized (store.users) {
            card = store.users.get(account);
        }
        m.setNick(nick == null && card != null ? card.name : nick);
        m.setAvatar(avatar == null && card != null ? card.avatar : avatar);
        m.setExtension(extension);
        m.setOnline(true);
        m.setEnterTime(System.currentTimeMillis());
        r.info.setOnlineUserCount(onlineCount(r));
        return m;
    }

    /** Another account's client enters the room (as enterChatRoomEx does for this one); the room is told. */
    void enterAs(String roomId, String account, Map<String, Object> extension) {
        Room r = room(roomId);
        ChatRoomMember m = memberIn(r, account, null, null, extension);
        store.post(() -> {
            if (r.entered) {
                notice(r, account, NotificationType.ChatRoomMemberIn, account, m.getNick(), m.getExtension(), null);
            }
        });
    }

    private static int onlineCount(Room r) {
        int n = 0;
        for (ChatRoomMember m : r.members.values()) {
            if (m.isOnline()) {
                n++;
            }
        }
        return n;
    }

    @Override
    public void exitChatRoom(String roomId) {
        Room r = enteredRoom(roomId);
        if (r == null) {
            return;
        }
        r.entered = false;
        ChatRoomMember me = r.members.get(store.account());
        if (me != null) {
            me.setOnline(false);
            if (me.getMemberType() == MemberType.GUEST) {
                r.members.remove(me.getAccount());
            }
        }
        r.info.setOnlineUserCount(onlineCount(r));
    }

    @Override
    public int getEnterErrorCode(String roomId) {
        return 0;
    }

    @Override
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        Room r = enteredRoom(message.getSessionId());
        if (r == null || store.account() == null) {
            message.setStatus(MsgStatusEnum.fail);
            return DoneFuture.failed(13002);
        }
        if (r.mutedUntil.getOrDefault(store.account(), 0L) > System.currentTimeMillis()) { // muted in the room
            message.setStatus(MsgStatusEnum.fail);
            return DoneFuture.failed(13004);
        }
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        if (message instanceof NimChatRoomMessage && message.getChatRoomMessageExtension() == null) {
            ChatRoomMember me = r.members.get(store.account());
            ChatRoomMessageExtension e = new ChatRoomMessageExtension();
            if (me != null) {
                e.setSenderNick(me.getNick());
                e.setSenderAvatar(me.getAvatar());
                e.setSenderExtension(me.getExtension());
            }
            ((NimChatRoomMessage) message).setChatRoomMessageExtension(e);
        }
        store.notify("roomMsgStatus", message);
        r.messages.add(sent(message)); // the room's history; the sender's incoming-message observers don't get their own message
        return DoneFuture.success(null);
    }

    /**
     * What the server got at the moment of sending: a copy of the message whose custom attachment travelled
     * as its JSON and was read back by the app's parser, so later changes to the sender's objects don't reach it.
     */
    private ChatRoomMessage sent(ChatRoomMessage message) {
        if (!(message instanceof NimChatRoomMessage)) {
            return message;
        }
        NimChatRoomMessage copy = (NimChatRoomMessage) ((NimChatRoomMessage) message).copy();
        if (copy.getMsgType() == MsgTypeEnum.custom && copy.getAttachment() != null && store.attachmentParser != null) {
            copy.setAttachment(store.attachmentParser.parse(copy.getAttachment().toJson(true)));
        }
        return copy;
    }

    /** The history holds each attachment as it was sent (see sent); there is nothing to download. */
    @Override
    public AbortableFuture<Void> downloadAttachment(ChatRoomMessage message, boolean thumb) {
        return DoneFuture.success(null);
    }

    @Override
    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
        return pullMessageHistoryExType(roomId, startTime, limit, QueryDirectionEnum.QUERY_OLD, null);
    }

    @Override
    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryExType(String roomId, long startTime, int limit,
                                                                            QueryDirectionEnum direction, MsgTypeEnum[] types) {
        Room r;
        synchronized (store.rooms) {
            r = store.rooms.get(roomId);
        }
        List<ChatRoomMessage> out = new ArrayList<>();
        if (r == null) {
            return DoneFuture.success(out);
        }
        List<MsgTypeEnum> typeList = types == null ? null : Arrays.asList(types);
        List<ChatRoomMessage> all = new ArrayList<>(r.messages);
        boolean old = direction != QueryDirectionEnum.QUERY_NEW;
        if (old) {
            Collections.reverse(all);
        }
        for (ChatRoomMessage m : all) {
            if (out.size() >= limit) {
                break;
            }
            if (typeList != null && !typeList.contains(m.getMsgType())) {
                continue;
            }
            boolean inRange = old ? (startTime == 0 || m.getTime() < startTime) : m.getTime() > startTime;
            if (inRange) {
                out.add(m);
            }
        }
        return DoneFuture.success(out);
    }

    @Override
    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        Room r;
        synchronized (store.rooms) {
            r = store.rooms.get(roomId);
        }
        if (r == null) {
            return DoneFuture.failed(404);
        }
        r.info.setOnlineUserCount(onlineCount(r));
        return DoneFuture.success(r.info);
    }

    /** NORMAL: fixed members (creator, managers, normal, blacklisted); ONLINE_NORMAL: those online; GUEST: online guests, latest first. */
    @Override
    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
        Room r;
        synchronized (store.rooms) {
            r = store.rooms.get(roomId);
        }
        List<ChatRoomMember> out = new ArrayList<>();
        if (r == null) {
            return DoneFuture.success(out);
        }
        List<ChatRoomMember> all = new ArrayList<>(r.members.values());
        if (type == MemberQueryType.GUEST) {
            Collections.sort(all, (a, b) -> Long.compare(b.getEnterTime(), a.getEnterTime()));
        }
        for (ChatRoomMember m : all) {
            if (out.size() >= limit) {
                break;
            }
            boolean fixed = m.getMemberType() == MemberType.CREATOR || m.getMemberType() == MemberType.ADMIN
                    || m.getMemberType() == MemberType.NORMAL || m.isInBlackList();
            boolean match;
            if (type == MemberQueryType.GUEST) {
                match = !fixed && m.isOnline() && (time == 0 || m.getEnterTime() < time);
            } else if (type == MemberQueryType.ONLINE_NORMAL) {
                match = fixed && m.isOnline();
            } else {
                match = fixed;
            }
            if (match) {
                out.add(m);
            }
        }
        return DoneFuture.success(out);
    }

    @Override
    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        Room r;
        synchronized (store.rooms) {
            r = store.rooms.get(roomId);
        }
        List<ChatRoomMember> out = new ArrayList<>();
        if (r != null && accounts != null) {
            for (String a : accounts) {
                ChatRoomMember m = r.members.get(a);
                if (m != null) {
                    out.add(m);
                }
            }
        }
        return DoneFuture.success(out);
    }

    @Override
    public InvocationFuture<Void> updateMyRoomRole(String roomId, ChatRoomMemberUpdate update, boolean needNotify,
                                                   Map<String, Object> notifyExtension) {
        Room r = enteredRoom(roomId);
        if (r == null || store.account() == null) {
            return DoneFuture.failed(13002);
        }
        ChatRoomMember me = member(r, store.account());
        if (update.getNick() != null) {
            me.setNick(update.getNick());
        }
        if (update.getAvatar() != null) {
            me.setAvatar(update.getAvatar());
        }
        if (update.getExtension() != null) {
            me.setExtension(update.getExtension());
        }
        if (needNotify) {
            notice(r, NotificationType.ChatRoomMyRoomRoleUpdated, store.account(), me.getNick(),
                    notifyExtension != null ? notifyExtension : me.getExtension(), null);
        }
        return DoneFuture.success(null);
    }

    /**
     * Neither this nor kickMember checks the caller's role, so any account that has entered the
     * room may change roles, blacklists or kick members. The SDK's server turns such calls away
     * from an account without the needed rights.
     */
    private InvocationFuture<ChatRoomMember> mark(MemberOption option, NotificationType type, MemberType role, Boolean black) {
        Room r = enteredRoom(option.getRoomId());
        if (r == null) {
            return DoneFuture.failed(13002);
        }
        ChatRoomMember m = member(r, option.getAccount());
        if (role != null) {
            m.setMemberType(role);
        }
        if (black != null) {
            m.setInBlackList(black);
        }
        notice(r, type, m.getAccount(), m.getNick(), option.getNotifyExtension(), null);
        return DoneFuture.success(m);
    }

    @Override
    public InvocationFuture<ChatRoomMember> markChatRoomBlackList(boolean mark, MemberOption option) {
        return mark(option, mark ? NotificationType.ChatRoomMemberBlackAdd : NotificationType.ChatRoomMemberBlackRemove,
                null, mark);
    }

    @Override
    public InvocationFuture<ChatRoomMember> markChatRoomManager(boolean mark, MemberOption option) {
        return mark(option, mark ? NotificationType.ChatRoomManagerAdd : NotificationType.ChatRoomManagerRemove,
                mark ? MemberType.ADMIN : MemberType.NORMAL, null);
    }

    @Override
    public InvocationFuture<ChatRoomMember> markNormalMember(boolean mark, MemberOption option) {
        return mark(option, mark ? NotificationType.ChatRoomCommonAdd : NotificationType.ChatRoomCommonRemove,
                mark ? MemberType.NORMAL : MemberType.GUEST, null);
    }

    @Override
    public InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension) {
        Room r = enteredRoom(roomId);
        if (r == null) {
            return DoneFuture.failed(13002);
        }
        ChatRoomMember m = r.members.remove(account);
        if (m == null) {
            return DoneFuture.failed(404);
        }
        notice(r, NotificationType.ChatRoomMemberKicked, account, m.getNick(), notifyExtension, null);
        if (account.equals(store.account())) {
            r.entered = false;
            store.notify("roomKickOut", new ChatRoomKickOutEvent(roomId,
                    ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER, notifyExtension));
        }
        return DoneFuture.success(null);
    }

    @Override
    public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        Room r;
        synchronized (store.rooms) {
            r = store.rooms.get(roomId);
        }
        List<Entry<String, String>> out = new ArrayList<>();
        if (r != null) {
            synchronized (r.queue) {
                for (Map.Entry<String, String> e : r.queue.entrySet()) {
                    out.add(new Entry<>(e.getKey(), e.getValue()));
                }
            }
        }
        return DoneFuture.success(out);
    }

    @Override
    public InvocationFuture<Entry<String, String>> pollQueue(String roomId, String key) {
        Room r = enteredRoom(roomId);
        if (r == null) {
            return DoneFuture.failed(13002);
        }
        String value;
        synchronized (r.queue) {
            value = r.queue.remove(key);
        }
        if (value == null) {
            return DoneFuture.failed(404);
        }
        notice(r, null, null, null, null, new ChatRoomQueueChangeAttachment(ChatRoomQueueChangeType.POLL, key, value));
        return DoneFuture.success(new Entry<>(key, value));
    }

    /** The server's side of a seat taken: the seated account is a member of the room, and the notice carries their extension. */
    void offer(String roomId, String key, String value, String account, Map<String, Object> extension) {
        Room r = room(roomId);
        synchronized (r.queue) {
            r.queue.put(key, value);
        }
        store.post(() -> {
            ChatRoomMember seated = member(r, account);
            if (seated.getExtension() == null) {
                seated.setExtension(extension);
            }
            if (r.entered) {
                notice(r, null, null, null, seated.getExtension(),
                        new ChatRoomQueueChangeAttachment(ChatRoomQueueChangeType.OFFER, key, value));
            }
        });
    }

    /** The server's side of pollQueue: a seat is left. */
    void poll(String roomId, String key) {
        Room r = room(roomId);
        String value;
        synchronized (r.queue) {
            value = r.queue.remove(key);
        }
        if (value != null) {
            store.post(() -> {
                if (r.entered) {
                    notice(r, null, null, null, null,
                            new ChatRoomQueueChangeAttachment(ChatRoomQueueChangeType.POLL, key, value));
                }
            });
        }
    }

    /** The server's side of a manager: the account is the room's admin (kept when it leaves). */
    void manager(String roomId, String account) {
        member(room(roomId), account).setMemberType(MemberType.ADMIN);
    }

    /** The server's side of a temporary mute: the account's messages to the room fail (13004) for that many seconds. */
    void tempMute(String roomId, String account, long seconds) {
        room(roomId).mutedUntil.put(account, System.currentTimeMillis() + seconds * 1000);
    }

    /** The server's side of the room info: name, creator and extension; a notifyExtension goes to the room as an info update. */
    void update(String roomId, String name, String creator, Map<String, Object> extension,
                Map<String, Object> notifyExtension) {
        Room r = room(roomId);
        r.info.setName(name);
        r.info.setCreator(creator);
        r.info.setExtension(extension);
        if (notifyExtension != null) {
            store.post(() -> {
                if (r.entered) {
                    notice(r, NotificationType.ChatRoomInfoUpdated, null, null, notifyExtension, null);
                }
            });
        }
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        store.observe("roomReceiveMessage", observer, register);
    }

    @Override
    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        store.observe("roomOnlineStatus", observer, register);
    }

    @Override
    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        store.observe("roomKickOut", observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<ChatRoomMessage> observer, boolean register) {
        store.observe("roomMsgStatus", observer, register);
    }

    @Override
    public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
        store.observe("roomAttachmentProgress", observer, register);
    }
}
