// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: set-up, user sync, the unread count and the chat screen, all local: the user sync succeeds at once, no staff message ever arrives, so the unread count stays as the SDK keeps it (0 unless a session adds to it).
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Unicorn {
    private static Context appContext;
    private static YSFOptions options;
    private static YSFUserInfo userInfo;
    private static String sessionId;
    private static int unreadCount;
    private static final List<UnreadCountChangeListener> listeners = new ArrayList<>();

    public static boolean init(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader imageLoader) {
        appContext = context.getApplicationContext();
        options = ysfOptions;
        return true;
    }

    @SuppressWarnings("unchecked")
    public static boolean setUserInfo(YSFUserInfo info, RequestCallback callback) {
        if (info == null || info.userId == null) {
            return false;
        }
        userInfo = info;
        if (callback != null) {
            callback.onSuccess(null);
        }
        return true;
    }

    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source) {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return ServiceMessageFragment.newInstance(title);
    }

    public static int getUnreadCount() {
        return unreadCount;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        } else {
            listeners.remove(listener);
        }
    }

    public static void logout() {
        userInfo = null;
        sessionId = null;
        setUnreadCount(0);
    }

    public static String sessionId() {
        return sessionId;
    }

    public static void endSession(String id) {
        if (id != null && id.equals(sessionId)) {
            sessionId = null;
        }
    }

    private static void setUnreadCount(int count) {
        if (count == unreadCount) {
            return;
        }
        unreadCount = count;
        for (UnreadCountChangeListener l : new ArrayList<>(listeners)) {
            l.onUnreadCountChange(count);
        }
    }
}
