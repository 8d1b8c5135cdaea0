/*
 * Callbacks through which the recent-contacts list reports changes and taps to the app layer and
 * asks it for the digest text shown for a conversation.
 */
package com.bravatro.hanhan.ui.im.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * APP层传入的回调。如：未读消息数改变后通知父控件；点击会话列表后激活父逻辑；点击头像等。
 *
 */
public interface RecentContactsCallback {
    void onUnreadCountChange(int unreadCount);


    void onItemClick(RecentContact recent);

    /**
     * 基于template的model获取未读消息提示中的摘要
     */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    /**
     * 基于文本消息/通知类消息等获取未读消息提示中的摘要
     */
    String getDigestOfTipMsg(RecentContact recent);

    void onItemAvatarClick(String uid);

    void onRecentContactsLoaded();

    void onHeaderItemClick(int itemId);
}
