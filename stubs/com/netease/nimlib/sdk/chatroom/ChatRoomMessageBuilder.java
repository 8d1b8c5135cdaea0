// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: builds chat-room messages.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.impl.NimChatRoomMessage;
import com.netease.nimlib.impl.NimMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class ChatRoomMessageBuilder {
    private static NimChatRoomMessage create(String roomId, MsgTypeEnum type) {
        return (NimChatRoomMessage) NimMessage.outgoing(new NimChatRoomMessage(), roomId, SessionTypeEnum.ChatRoom, type);
    }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        NimChatRoomMessage m = create(roomId, MsgTypeEnum.text);
        m.setContent(text);
        return m;
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        NimChatRoomMessage m = create(roomId, MsgTypeEnum.custom);
        m.setAttachment(attachment);
        return m;
    }

    /** A local tip with no room; the caller shows it in the room it is handling. */
    public static ChatRoomMessage createTipMessage(String content) {
        NimChatRoomMessage m = create(null, MsgTypeEnum.tip);
        m.setContent(content);
        return m;
    }

    /** An empty message used as a time anchor for history queries. */
    public static ChatRoomMessage createEmptyChatRoomMessage(String roomId, long time) {
        NimChatRoomMessage m = create(roomId, MsgTypeEnum.undef);
        m.setTime(time);
        return m;
    }

    /** A message to a chat-room robot; text is what the user sees, the rest is the robot request. */
    public static ChatRoomMessage createRobotMessage(String roomId, String robotAccount, String text, String type,
                                                     String content, String target, String params) {
        NimChatRoomMessage m = create(roomId, MsgTypeEnum.robot);
        m.setContent(text);
        m.setAttachment(new RobotAttachment(robotAccount));
        return m;
    }
}
