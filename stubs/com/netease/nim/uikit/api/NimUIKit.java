// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: UIKit entry: init, session customizations, message view-holder registry, and opening the app's own chat screens.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimProviders;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class NimUIKit {
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> holders = new HashMap<>();
    private static SessionEventListener sessionListener;
    private static ContactEventListener contactEventListener;
    private static CustomPushContentProvider pushContentProvider;
    private static String account;
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    public static String getAccount() {
        return account;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        holders.put(attach, viewHolder);
    }

    /** The view holder registered for an attachment class, or null. */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(Class<? extends MsgAttachment> attach) {
        return holders.get(attach);
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        NimUIKitImpl.commonP2PSessionCustomization = customization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        NimUIKitImpl.commonTeamSessionCustomization = customization;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static void setContactEventListener(ContactEventListener listener) {
        contactEventListener = listener;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        pushContentProvider = provider;
    }

    /**
     * Opens the app's own chat activity through reflection instead of the UIKit's session screens,
     * and no session customization is passed on; a missing class or start method comes out as
     * IllegalStateException.
     */
    public static void startP2PSession(Context context, String account) {
        startAppSession(P2P_SESSION_ACTIVITY, context, account);
    }

    /**
     * The anchor message is ignored here and in the team overload, so the chat opens as the plain
     * overload does rather than at that message as in the UIKit.
     */
    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        startAppSession(P2P_SESSION_ACTIVITY, context, account);
    }

    public static void startTeamSession(Context context, String tid) {
        startAppSession(TEAM_SESSION_ACTIVITY, context, tid);
    }

    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        startAppSession(TEAM_SESSION_ACTIVITY, context, tid);
    }

    // The app's own chat screens; their static start(Context, String) opens a session.
    private static final String P2P_SESSION_ACTIVITY = "com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity";
    private static final String TEAM_SESSION_ACTIVITY = "com.bravatro.hanhan.team.view.NimTeamMessageActivity";

    private static void startAppSession(String activity, Context context, String sessionId) {
        try {
            Class.forName(activity).getMethod("start", Context.class, String.class).invoke(null, context, sessionId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot open " + activity, e);
        }
    }

    /**
     * Each provider and observable getter here returns the same chat-room provider object, unlike
     * the UIKit, where each returns its own kind.
     */
    public static NimProviders getUserInfoProvider() {
        return NimUIKitImpl.getChatRoomProvider();
    }

    public static NimProviders getTeamProvider() {
        return NimUIKitImpl.getChatRoomProvider();
    }

    public static NimProviders getContactProvider() {
        return NimUIKitImpl.getChatRoomProvider();
    }

    public static NimProviders getRobotInfoProvider() {
        return NimUIKitImpl.getChatRoomProvider();
    }

    public static NimProviders getContactChangedObservable() {
        return NimUIKitImpl.getChatRoomProvider();
    }

    public static NimProviders getTeamChangedObservable() {
        return NimUIKitImpl.getChatRoomProvider();
    }

    public static NimProviders getUserInfoObservable() {
        return NimUIKitImpl.getChatRoomProvider();
    }

    public static NimProviders getImageLoaderKit() {
        return NimUIKitImpl.getChatRoomProvider();
    }
}
