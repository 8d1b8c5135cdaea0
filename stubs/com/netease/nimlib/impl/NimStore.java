// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: the one in-memory store behind every service: login state, P2P/team messages, recent contacts, chat rooms (members, queue, messages), friends, user cards. Observers are told synchronously on the calling thread, except for the app server's pushes (main thread).
package com.netease.nimlib.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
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

    final List<IMMessage> messages = new CopyOnWriteArrayList<>();
    final Map<String, NimRecentContact> recents = new LinkedHashMap<>();
    final Map<String, NimRooms.Room> rooms = new HashMap<>();
    final List<String> friends = new CopyOnWriteArrayList<>();
    final List<String> blackList = new CopyOnWriteArrayList<>();
    final Map<String, NimUsers.Card> users = new HashMap<>();
    final Map<String, NimTeams.TeamRecord> teams = new HashMap<>();
    int systemUnread;

    private final Map<String, List<Observer<?>>> observers = new HashMap<>();
    private final Map<Class<?>, Object> services = new HashMap<>();

    private NimStore() {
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
            setStatus(StatusCode.LOGINED);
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
        setStatus(StatusCode.LOGINING);
        setStatus(StatusCode.LOGINED);
        return true;
    }

    void logout() {
        loginInfo = null;
        setStatus(StatusCode.UNLOGIN);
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
        notify("onlineStatus", code);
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
        for (Observer<?> o : list) {
            ((Observer<T>) o).onEvent(event);
        }
    }

    // ---- P2P / team messages

    static String sessionKey(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    /** Keeps a P2P or team message and updates its session's recent contact. */
    void store(IMMessage message, boolean countUnread) {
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
            return;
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
        boolean chatting = message.getSessionId() != null && message.getSessionId().equals(chattingAccount);
        if (countUnread && !known && message.getDirect() == MsgDirectionEnum.In && !chatting) {
            recent.unreadCount++;
        }
        notify("recentContact", Collections.<RecentContact>singletonList(recent));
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

    /** Puts a value in a chat-room queue (mic seats) and tells the room's observers. */
    public void offerQueue(String roomId, String key, String value) {
        ((NimRooms) services.get(ChatRoomService.class)).offer(roomId, key, value);
    }

    /** Takes a key out of a chat-room queue (a seat left) and tells the room's observers. */
    public void pollQueue(String roomId, String key) {
        ((NimRooms) services.get(ChatRoomService.class)).poll(roomId, key);
    }

    /** Sets a chat room's name, creator and extension; a notifyExtension is sent to the room as a room-info update. */
    public void updateChatRoom(String roomId, String name, String creator, Map<String, Object> extension,
                               Map<String, Object> notifyExtension) {
        ((NimRooms) services.get(ChatRoomService.class)).update(roomId, name, creator, extension, notifyExtension);
    }

    void post(Runnable push) {
        new Handler(Looper.getMainLooper()).post(push);
    }

    static <T> InvocationFuture<T> done(T value) {
        return DoneFuture.success(value);
    }
}
