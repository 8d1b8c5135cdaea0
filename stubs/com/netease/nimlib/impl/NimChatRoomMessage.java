// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: the message object behind ChatRoomMessage.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;

public class NimChatRoomMessage extends NimMessage implements ChatRoomMessage {
    private ChatRoomMessageExtension extension;

    @Override
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return extension;
    }

    public void setChatRoomMessageExtension(ChatRoomMessageExtension extension) {
        this.extension = extension;
    }
}
