/*
 * Describes one mention: room and message ids, atUid and atName, the text, and an int routerType
 * with a string routerValue. Lombok @Data supplies the accessors.
 */
package com.bravatro.xchat_android_core.public_chat_hall.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 公聊大厅里 @我 的提醒
 */
@Data
public class AitMeInfo implements Serializable {
    private String roomId;
    private String messageId;
    private String atUid;
    private String atName;
    private String content;
    private int routerType;
    private String routerValue;
}
