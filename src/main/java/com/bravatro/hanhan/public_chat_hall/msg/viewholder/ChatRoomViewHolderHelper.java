/*
 * Static helpers that work out how a chat room sender is shown: avatar, nickname and a role badge.
 * Sender data comes first from the message's own chat room extension, then from the chat room
 * member held by the provider, and last from general user info.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.chatroom.helper.ChatRoomHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.bravatro.hanhan.R;

public class ChatRoomViewHolderHelper {

    /**
     * Falls back in order: a non-empty avatar in the extension, then the member's avatar, then the
     * user's avatar when no member is found.
     */
    public static String getAvatar(ChatRoomMessage message) {
        String avatar = null;

        ChatRoomMessageExtension ext = message.getChatRoomMessageExtension();
        if (ext != null && !TextUtils.isEmpty(ext.getSenderAvatar())) {
            avatar = ext.getSenderAvatar();
        } else {
            ChatRoomMember member = NimUIKitImpl.getChatRoomProvider().getChatRoomMember(message.getSessionId(), message.getFromAccount());
            avatar = member == null ? UserInfoHelper.getUserAvatar(message.getFromAccount()) : member.getAvatar();
        }

        return avatar;
    }

    /**
     * Unlike getAvatar, a present extension always decides the name, even if its nick is empty;
     * only a missing extension leads to the member or user lookup.
     */
    public static String getNameText(ChatRoomMessage message) {
        if (message.getChatRoomMessageExtension() != null) {
            return message.getChatRoomMessageExtension().getSenderNick();
        }
        ChatRoomMember member = NimUIKitImpl.getChatRoomProvider().getChatRoomMember(message.getSessionId(), message.getFromAccount());
        return member == null ? UserInfoHelper.getUserName(message.getFromAccount()) : member.getNick();
    }

    public static void setStyleOfNameTextView(ChatRoomMessage message, TextView view, ImageView iconView) {
        // 设置名字/头衔的样式
        view.setTextColor(NimUIKitImpl.getContext().getResources().getColor(R.color.color_black_ff999999));

        // Only admins and creators get a badge; any other member type hides the icon with GONE so
        // it takes no layout space.
        MemberType memberType = ChatRoomHelper.getMemberTypeByRemoteExt(message);
        if (memberType == MemberType.ADMIN) {
            iconView.setImageResource(R.drawable.nim_admin_icon);
            iconView.setVisibility(View.VISIBLE);
        } else if (memberType == MemberType.CREATOR) {
            iconView.setImageResource(R.drawable.nim_master_icon);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }
}
