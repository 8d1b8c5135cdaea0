/*
 * Static entry points for chat screens built on NIM UIKit. init installs a session event listener
 * and a message-revoke observer, and every handler in both does nothing. The start methods open
 * one-to-one or team chats through NimUIKit; the one-to-one path skips the signed-in user's own
 * account. A static popup-menu listener clears a session's chat history once the user confirms a
 * dialog.
 */
package com.bravatro.hanhan.ui.session;

import android.app.Activity;
import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.bravatro.xchat_android_core.auth.AuthModel;

import java.util.List;

/**
 * 会话窗口帮助类
 */

public class SessionHelper {

    /**
     * Tag values compared against PopupMenuItem.getTag(); the listener acts only on
     * ACTION_CLEAR_MESSAGE.
     */
    private static final int ACTION_HISTORY_QUERY = 0;
    private static final int ACTION_SEARCH_MESSAGE = 1;
    private static final int ACTION_CLEAR_MESSAGE = 2;

    private static SessionCustomization p2pCustomization;

    private static SessionCustomization teamCustomization;
    private static NIMPopupMenu popupMenu;
    private static List<PopupMenuItem> menuItemList;

    private static SessionCustomization myP2pCustomization;

    /**
     * 菜单点击：清空聊天记录前先弹出确认框
     */
    private static NIMPopupMenu.MenuItemClickListener listener = new NIMPopupMenu.MenuItemClickListener() {
        @Override
        public void onItemClick(PopupMenuItem item) {
            // Only the clear tag opens a confirmation; items with any other tag do nothing here.
            if (item.getTag() == ACTION_CLEAR_MESSAGE) {
                EasyAlertDialogHelper.createOkCancelDiolag(item.getContext(), null, "确定要清空吗？", true,
                        new EasyAlertDialogHelper.OnDialogActionListener() {
                            @Override
                            public void doOkAction() {
                                // Stored history is cleared first, then open message panels for
                                // the same session id are told to drop their shown messages;
                                // without the notify, an open chat would keep showing the old
                                // messages.
                                NIMClient.getService(MsgService.class)
                                        .clearChattingHistory(item.getSessionId(), item.getSessionTypeEnum());
                                MessageListPanelHelper.getInstance().notifyClearMessages(item.getSessionId());
                            }

                            // Cancelling only closes the dialog and leaves the history as it is.
                            @Override
                            public void doCancelAction() {

                            }
                        }).show();
            }
        }
    };

    /**
     * ************************************ 会话窗口定制 **********************************
     */

    public static void init() {
        // 设置会话中点击事件监听
        setSessionListener();

        // 注册消息撤回观察者
        registerMsgRevokeObserver();
    }

    /**
     * 设置点击事件响应
     */
    private static void setSessionListener() {
        SessionEventListener listener = new SessionEventListener() {

            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
            }


            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }
        };

        // Both avatar callbacks are empty, so a tap or long press on an avatar in a session does
        // nothing here.
        NimUIKit.setSessionListener(listener);
    }

    /**
     * 注册消息撤回观察者
     */
    private static void registerMsgRevokeObserver() {
        Observer<RevokeMsgNotification> revokeMsgObserver = new Observer<RevokeMsgNotification>() {
            @Override
            public void onEvent(RevokeMsgNotification message) {
            }
        };
        // The true argument registers the observer; because onEvent is empty, revoke notifications
        // cause no action from this class.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeMsgObserver, true);
    }

    public static void startP2PSession(Context context, String account) {
        // A null anchor opens the chat without jumping to a particular message.
        startP2PSession(context, account, null);
    }

    public static void startTeamSession(Context context, String tid) {
        startTeamSession(context, tid, null);
    }

    /**
     * 启动聊天（不能和自己聊天）
     *
     * @param context
     * @param account 聊天对象Id
     * @param anchor  定位锚点
     */
    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        // The current uid is turned into its decimal string before comparing. For example, when
        // signed in as uid 1001 and account is "1001", nothing opens and nothing is shown; any
        // other account string opens the chat.
        if (!String.valueOf(AuthModel.get().getCurrentUid()).equals(account)) {
            NimUIKit.startP2PSession(context, account, anchor);
        }
    }


    /**
     * 启动群聊
     *
     * @param context
     * @param tid     群id
     * @param anchor  定位锚点
     */
    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        // No self check here; the team id and anchor go to NimUIKit unchanged.
        NimUIKit.startTeamSession(context, tid, anchor);
    }

    public static void startTeamSession(Context context, String tId, Class<? extends Activity> backToClass, IMMessage anchor) {
    }
}
