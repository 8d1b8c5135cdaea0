/*
 * Event carrying one hall chat-room message that was just added to the cached message list.
 */
package com.bravatro.xchat_android_core.public_chat_hall.event;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 来了一条大厅消息
 */
@Data
@Accessors(chain = true)
public class PublicChatHallMsgIncomingEvent {

    private ChatRoomMessage chatRoomMessage;
}
