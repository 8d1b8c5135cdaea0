// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: the one in-memory store behind every service: login state, each account's P2P/team messages, recent contacts, friends, blacklist and the custom notifications kept for its next login (a sent message is put in the recipients' mailboxes, each with its own copy of a custom attachment), chat rooms (members, queue, messages), user cards. Observers are told synchronously on a calling thread that has a Looper, else (and for the app server's pushes) on the main thread, as the SDK does.
package com.netease.nimlib.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.misc.MiscService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.IMMessageFilter;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NimStore {
    private static final NimStore INSTANCE = new NimStore();

    public static NimStore get() {
        return INSTANCE;
    }

    public Context context;
    public SDKOptions options;
    public boolean notificationOn = true;
    public StatusBarNotificationConfig notificationConfig;
    public boolean mixPushEnabled;
    public MsgAttachmentParser attachmentParser;
    public IMMessageFilter messageFilter;
    public String chattingAccount;

    private LoginInfo loginInfo;
    private StatusCode status = StatusCode.UNLOGIN;

    /** One account's own data on the IM server: its messages, sessions, friends and blacklist. */
    static final class Mailbox {
        final List<IMMessage> messages = new CopyOnWriteArrayList<>();
        final Map<String, NimRecentContact> recents = new LinkedHashMap<>();
        final List<String> friends = new CopyOnWriteArrayList<>();
        final List<String> blackList = new CopyOnWriteArrayList<>();
        // custom notifications the app's server sent while the account was not logged in, handed over at its next login
        final List<CustomNotification> notifications = new CopyOnWriteArrayList<>();
    }

    private final Map<String, Mailbox> mailboxes = new HashMap<>();
    // The logged-in account's mailbox (a blank one while logged out).
    List<IMMessage> messages;
    Map<String, NimRecentContact> recents;
    List<String> friends;
    List<String> blackList;
    final Map<String, NimRooms.Room> rooms = new HashMap<>();
    final Map<String, NimUsers.Card> users = new HashMap<>();
    final Map<String, NimTeams.TeamRecord> teams = new HashMap<>();
    int systemUnread;

    private final Map<String, List<Observer<?>>> observers = new HashMap<>();
    private final Map<Class<?>, Object> services = new HashMap<>();

    private NimStore() {
        use(new Mailbox());
        NimMessages msg = new NimMessages(this);
        services.put(MsgService.class, msg);
        services.put(MsgServiceObserve.class, msg);
        services.put(SystemMessageService.class, msg);
        NimRooms rooms = new NimRooms(this);
        services.put(ChatRoomService.class, rooms);
        services.put(ChatRoomServiceObserver.class, rooms);
        NimAuth auth = new NimAuth(this);
        services.put(AuthService.class, auth);
        services.put(AuthServiceObserver.class, auth);
        services.put(MiscService.class, auth);
        services.put(MixPushService.class, auth);
        NimUsers users = new NimUsers(this);
        services.put(UserService.class, users);
        services.put(FriendService.class, users);
        services.put(FriendServiceObserve.class, users);
        services.put(TeamService.class, new NimTeams(this));
    }

    public void init(Context context, LoginInfo info, SDKOptions options) {
        this.context = context;
        this.options = options;
        if (options != null) {
            notificationConfig = options.statusBarNotificationConfig;
        }
        if (valid(info)) {
            loginInfo = info;
            use(mailbox(info.getAccount()));
            setStatus(StatusCode.LOGINED);
            handKeptNotifications(info.getAccount());
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T service(Class<T> clazz) {
        Object s = services.get(clazz);
        if (s == null) {
            throw new IllegalArgumentException("no NIM service " + clazz.getName());
        }
        return (T) s;
    }

    static boolean valid(LoginInfo info) {
        return info != null && info.getAccount() != null && !info.getAccount().isEmpty()
                && info.getToken() != null && !info.getToken().isEmpty();
    }

    boolean login(LoginInfo info) {
        if (!valid(info)) {
            setStatus(StatusCode.PWD_ERROR);
            return false;
        }
        loginInfo = info;
        use(mailbox(info.getAccount()));
        setStatus(StatusCode.LOGINING);
        setStatus(StatusCode.LOGINED);
        handKeptNotifications(info.getAccount());
        return true;
    }

    void logout() {
        loginInfo = null;
        use(new Mailbox());
        setStatus(StatusCode.UNLOGIN);
    }

    Mailbox mailbox(String account) {
        synchronized (mailboxes) {
            Mailbox box = mailboxes.get(account);
            if (box == null) {
                box = new Mailbox();
                mailboxes.put(account, box);
            }
            return box;
        }
    }

    private void use(Mailbox box) {
        messages = box.messages;
        recents = box.recents;
        friends = box.friends;
        blackList = box.blackList;
    }

    /** The logged-in account, or null. */
    public String account() {
        return loginInfo == null ? null : loginInfo.getAccount();
    }

    public StatusCode getStatus() {
        return status;
    }

    void setStatus(StatusCode code) {
        status = code;
        // delivered on the main thread's next turn, as the SDK's own loop does: an observer that
        // the login callback registers still hears this login
        new Handler(Looper.getMainLooper()).post(() -> notify("onlineStatus", code));
    }

    // ---- observers

    void observe(String key, Observer<?> observer, boolean register) {
        if (observer == null) {
            return;
        }
        synchronized (observers) {
            List<Observer<?>> list = observers.get(key);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                observers.put(key, list);
            }
            list.remove(observer);
            if (register) {
                list.add(observer);
            }
        }
    }

    @SuppressWarnings("unchecked")
    <T> void notify(String key, T event) {
        List<Observer<?>> list;
        synchronized (observers) {
            list = observers.get(key);
        }
        if (list == null) {
            return;
        }
        if (Looper.myLooper() == null) {
            new Handler(Looper.getMainLooper()).post(() -> notify(key, event));
            return;
        }
        for (Observer<?> o : list) {
            ((Observer<T>) o).onEvent(event);
        }
    }

    /**
     * What the app's server sends an account as a custom notification (its pushes): the observers
     * hear it while that account is logged in here, else it waits in its mailbox for its next login.
     */
    public void sendCustomNotification(String account, String from, String content) {
        CustomNotification n = new CustomNotification();
        n.setSessionId(from);
        n.setSessionType(SessionTypeEnum.P2P);
        n.setFromAccount(from);
        n.setTime(System.currentTimeMillis());
        n.setContent(content);
        if (account.equals(account())) {
            post(() -> notify("customNotification", n));
        } else {
            mailbox(account).notifications.add(n);
        }
    }

    /**
     * What the app's server sends an account as a P2P custom message from another (its official
     * account, a matched room's owner): the message arrives as any other while that account is logged in here, else it
     * waits in its mailbox, its session among the recent contacts there.
     */
    public void sendCustomMessage(String account, String from, MsgAttachment attachment) {
        NimMessage m = new NimMessage();
        m.setSessionId(from);
        m.setSessionType(SessionTypeEnum.P2P);
        m.setMsgType(MsgTypeEnum.custom);
        m.setFromAccount(from);
        m.setAttachment(attachment);
        m.setTime(System.currentTimeMillis());
        m.setDirect(MsgDirectionEnum.In);
        m.setStatus(MsgStatusEnum.success);
        if (account.equals(account())) {
            post(() -> receive(m));
        } else {
            Mailbox box = mailbox(account);
            store(box.messages, box.recents, m, true);
        }
    }

    /** The kept custom notifications reach the observers after the login's status, in the order sent. */
    private void handKeptNotifications(String account) {
        List<CustomNotification> kept = mailbox(account).notifications;
        while (!kept.isEmpty()) {
            CustomNotification n = kept.remove(0);
            post(() -> notify("customNotification", n));
        }
    }

    // ---- P2P / team messages

    static String sessionKey(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    /** Keeps a P2P or team message and updates its session's recent contact. */
    void store(IMMessage message, boolean countUnread) {
        NimRecentContact recent = store(messages, recents, message, countUnread
                && !(message.getSessionId() != null && message.getSessionId().equals(chattingAccount)));
        if (recent != null) {
            notify("recentContact", Collections.<RecentContact>singletonList(recent));
        }
    }

    private static NimRecentContact store(List<IMMessage> messages, Map<String, NimRecentContact> recents,
                                          IMMessage message, boolean countUnread) {
        boolean known = false;
        for (IMMessage m : messages) {
            if (m.isTheSame(message)) {
                known = true;
                break;
            }
        }
        if (!known) {
            messages.add(message);
        }
        if (!message.isSessionUpdate()) {
            return null;
        }
        String key = sessionKey(message.getSessionId(), message.getSessionType());
        NimRecentContact recent;
        synchronized (recents) {
            recent = recents.get(key);
            if (recent == null) {
                recent = new NimRecentContact(message.getSessionId(), message.getSessionType());
            }
            recents.remove(key);
            recents.put(key, recent);
        }
        recent.update(message);
        if (countUnread && !known && message.getDirect() == MsgDirectionEnum.In) {
            recent.unreadCount++;
        }
        return recent;
    }

    /**
     * What the IM server does with a message the logged-in account sent: a P2P message goes to the
     * peer's mailbox (unless the peer blacklisted the sender), a team message to every other member's.
     */
    void deliver(IMMessage sent) {
        String from = sent.getFromAccount();
        List<String> to = new ArrayList<>();
        if (sent.getSessionType() == SessionTypeEnum.P2P) {
            to.add(sent.getSessionId());
        } else if (sent.getSessionType() == SessionTypeEnum.Team) {
            synchronized (teams) {
                NimTeams.TeamRecord team = teams.get(sent.getSessionId());
                if (team != null) {
                    to.addAll(team.members.keySet());
                }
            }
        }
        for (String account : to) {
            if (account == null || account.equals(from)) {
                continue;
            }
            Mailbox box = mailbox(account);
            if (box.blackList.contains(from)) {
                continue;
            }
            NimMessage in = new NimMessage();
            in.setUuid(sent.getUuid());
            in.setSessionId(sent.getSessionType() == SessionTypeEnum.P2P ? from : sent.getSessionId());
            in.setSessionType(sent.getSessionType());
            in.setMsgType(sent.getMsgType());
            in.setSubtype(sent.getSubtype());
            in.setFromAccount(from);
            in.setFromNick(sent.getFromNick());
            in.setContent(sent.getContent());
            // a custom attachment travels as its JSON and the receiver's app parser reads it back: each receiver has its own
            in.setAttachment(sent.getMsgType() == MsgTypeEnum.custom && sent.getAttachment() != null && attachmentParser != null
                    ? attachmentParser.parse(sent.getAttachment().toJson(true)) : sent.getAttachment());
            in.setConfig(sent.getConfig());
            in.setRemoteExtension(sent.getRemoteExtension());
            in.setPushContent(sent.getPushContent());
            in.setTime(sent.getTime());
            in.setDirect(MsgDirectionEnum.In);
            in.setStatus(MsgStatusEnum.success);
            store(box.messages, box.recents, in, true);
        }
    }

    /** Messages of one session, oldest first. */
    List<IMMessage> sessionMessages(String id, SessionTypeEnum type) {
        List<IMMessage> out = new ArrayList<>();
        for (IMMessage m : messages) {
            if (m.getSessionType() == type && id != null && id.equals(m.getSessionId())) {
                out.add(m);
            }
        }
        Collections.sort(out, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        return out;
    }

    /**
     * Hands a message from another account to the app as if it arrived from the server (the
     * app's server pushes such messages; tests use this too).
     */
    public void receive(IMMessage message) {
        if (message.getSessionType() == SessionTypeEnum.ChatRoom) {
            ((NimRooms) services.get(ChatRoomService.class)).deliver(message.getSessionId(),
                    (com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage) message, true);
            return;
        }
        if (message.getDirect() == null || account() == null || !account().equals(message.getFromAccount())) {
            message.setDirect(MsgDirectionEnum.In);
        }
        if (message.getStatus() == MsgStatusEnum.sending) {
            message.setStatus(MsgStatusEnum.success);
        }
        if (messageFilter != null && messageFilter.shouldIgnore(message)) {
            return;
        }
        store(message, true);
        notify("receiveMessage", Collections.singletonList(message));
    }

    // ---- what the app's server does to a chat room (its pushes reach the observers on the main thread)

    /**
     * Puts a value in a chat-room queue (mic seats) for the account seated there and tells the room's
     * observers, with that member's extension (the one given when they have none in the room).
     */
    public void offerQueue(String roomId, String key, String value, String account, Map<String, Object> extension) {
        ((NimRooms) services.get(ChatRoomService.class)).offer(roomId, key, value, account, extension);
    }

    /** Takes a key out of a chat-room queue (a seat left) and tells the room's observers. */
    public void pollQueue(String roomId, String key) {
        ((NimRooms) services.get(ChatRoomService.class)).poll(roomId, key);
    }

    /** What another account's client does when its app enters a chat room with that member extension (tests use this for a second user). */
    public void enterChatRoom(String roomId, String account, Map<String, Object> extension) {
        ((NimRooms) services.get(ChatRoomService.class)).enterAs(roomId, account, extension);
    }

    /** Sets a chat room's name, creator and extension; a notifyExtension is sent to the room as a room-info update. */
    public void updateChatRoom(String roomId, String name, String creator, Map<String, Object> extension,
                               Map<String, Object> notifyExtension) {
        ((NimRooms) services.get(ChatRoomService.class)).update(roomId, name, creator, extension, notifyExtension);
    }

    /** What the app's server tells the IM server of a chat room's managers that no client marks (the public chat hall's). */
    public void markChatRoomManager(String roomId, String account) {
        ((NimRooms) services.get(ChatRoomService.class)).manager(roomId, account);
    }

    /** What the app's server tells the IM server when it mutes an account in a chat room for some seconds. */
    public void tempMuteChatRoomMember(String roomId, String account, long seconds) {
        ((NimRooms) services.get(ChatRoomService.class)).tempMute(roomId, account, seconds);
    }

    /** What the app's server tells the IM server when it makes a team or changes its name or members. */
    public void updateTeam(String tid, String name, List<String> accounts) {
        synchronized (teams) {
            NimTeams.TeamRecord t = teams.get(tid);
            if (t == null) {
                t = new NimTeams.TeamRecord(tid);
                teams.put(tid, t);
            }
            t.name = name;
            t.members.keySet().retainAll(accounts);
            for (String a : accounts) {
                if (!t.members.containsKey(a)) {
                    t.members.put(a, new NimTeams.Member(tid, a));
                }
            }
        }
    }

    /** What the app's server tells the IM server when a profile changes: the account's card name and avatar, pushed to the UIKit's user observers. */
    public void updateUserCard(String account, String name, String avatar) {
        setUserCard(account, name, avatar);
        post(() -> NimUIKit.getUserInfoObservable().notifyUserInfoChanged(Collections.singletonList(account)));
    }

    /** The account's card name and avatar as the app's server gives them, with nobody told (its seed's accounts, before any app runs). */
    public void setUserCard(String account, String name, String avatar) {
        synchronized (users) {
            NimUsers.Card card = users.get(account);
            if (card == null) {
                card = new NimUsers.Card(account);
                users.put(account, card);
            }
            card.name = name == null ? "" : name;
            card.avatar = avatar;
        }
    }

    /** What the app's server makes two accounts on the IM server: friends while they follow each other, else not. */
    public void setFriends(String a, String b, boolean friends) {
        for (String[] pair : new String[][]{{a, b}, {b, a}}) {
            List<String> list = mailbox(pair[0]).friends;
            list.remove(pair[1]);
            if (friends) {
                list.add(pair[1]);
            }
        }
    }

    void post(Runnable push) {
        new Handler(Looper.getMainLooper()).post(push);
    }

    static <T> InvocationFuture<T> done(T value) {
        return DoneFuture.success(value);
    }
}
