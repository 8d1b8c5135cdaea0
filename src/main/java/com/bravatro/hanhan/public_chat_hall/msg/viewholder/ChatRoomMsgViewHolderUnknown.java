/*
 * Stands in for message types that have no dedicated layout: it inflates a fixed layout and binds
 * nothing, so every message of this kind looks the same.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.msg.BaseMultiItemFetchLoadAdapter;

public class ChatRoomMsgViewHolderUnknown extends ChatRoomMsgViewHolderBase {
    public ChatRoomMsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_unknown;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected boolean isShowHeadImage() {
        // The sender avatar is hidden for chat room messages and shown for any other session type.
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }
}
