/*
 * Holds one history message: the room id, the sender account as a nullable Long, sender extension
 * and avatar strings, the message type and the raw attach string.
 */
package com.bravatro.xchat_android_core.public_chat_hall.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 公聊大厅的历史消息
 */
@Data
public class PublicChatHallMessage implements Serializable {
    private long roomId;
    private Long fromAccount;
    private String fromExt;
    private String msgType;
    private String attach;
    private String fromAvator;
}
