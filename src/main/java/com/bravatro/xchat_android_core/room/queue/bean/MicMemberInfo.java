/*
 * Lombok @Data generates the accessors, equals, hashCode and toString for these fields, and
 * Serializable lets the whole record go through Java serialization.
 */
package com.bravatro.xchat_android_core.room.queue.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 送礼面板里的麦上成员
 */
@Data
public class MicMemberInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    private int gender;
    private int micPosition;
    private boolean roomOwnner;
    private boolean select;
}
