/*
 * Pairs a received chat room message with its EmoticonReceiveInfo in two public fields that any
 * holder can reassign.
 */
package com.bravatro.xchat_android_core.room.event;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;

public class ReceiveFaceEvent {

    public ChatRoomMessage message;
    public EmoticonReceiveInfo emoticonReceiveInfo;
    public ReceiveFaceEvent(ChatRoomMessage message,EmoticonReceiveInfo emoticonReceiveInfo) {
        this.message = message;
        this.emoticonReceiveInfo = emoticonReceiveInfo;
    }

}
