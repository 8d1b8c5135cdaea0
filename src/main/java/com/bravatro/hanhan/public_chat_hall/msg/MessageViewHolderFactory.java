/*
 * Maps a chat hall message to the view holder class that draws it, so rows of different kinds can
 * share one list. The choice rests only on the message type and the class of its attachment, and
 * the caller creates an instance of the returned class.
 */
package com.bravatro.hanhan.public_chat_hall.msg;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.ChatRoomMsgViewHolderAitFriends;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.ChatRoomMsgViewHolderBase;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.ChatRoomMsgViewHolderGiftText;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.ChatRoomMsgViewHolderPicture;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.ChatRoomMsgViewHolderText;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.ChatRoomMsgViewHolderUnknown;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;

/**
 * Picks the view holder of a chat hall message: text, picture, gift, @ friends; anything else is
 * shown as unknown.
 */
public class MessageViewHolderFactory {

    /**
     * Order matters: the message type is tested first, so a text or image message gets its holder
     * whatever its attachment, and only other types reach the attachment checks. A null attachment
     * fails both instanceof tests and ends at the unknown holder; the message itself must not be
     * null.
     */
    public Class<? extends ChatRoomMsgViewHolderBase> getViewHolderByType(ChatRoomMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return ChatRoomMsgViewHolderText.class;
        } else if (message.getMsgType() == MsgTypeEnum.image) {
            return ChatRoomMsgViewHolderPicture.class;
        } else if (message.getAttachment() instanceof GiftAttachment) {
            return ChatRoomMsgViewHolderGiftText.class;
        } else if (message.getAttachment() instanceof AitFriendsAttachment) {
            return ChatRoomMsgViewHolderAitFriends.class;
        }
        return ChatRoomMsgViewHolderUnknown.class;
    }
}
