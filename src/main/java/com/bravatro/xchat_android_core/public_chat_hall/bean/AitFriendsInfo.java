/*
 * Holds an @-mention message for a room: room and message ids, the text, and lists of the
 * mentioned uids and names. Lombok @Data supplies the accessors.
 */
package com.bravatro.xchat_android_core.public_chat_hall.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 公聊大厅 @好友 的消息内容
 */
@Data
public class AitFriendsInfo implements Serializable {
    private String roomId;
    private String messageId;
    private String content;
    private List<String> atUids;
    private List<String> atNames;
}
