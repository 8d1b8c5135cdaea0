/*
 * Event carrying a page of hall chat-room messages pulled from history, posted once a history load
 * succeeds.
 */
package com.bravatro.xchat_android_core.public_chat_hall.event;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 历史消息
 */
@Data
@Accessors(chain = true)
public class PublicChatHallHistoryEvent {

    private List<ChatRoomMessage> messages;
}
