/*
 * Pairs a uid with an avatar; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomMemberInfo implements Serializable {
    private long uid;
    private String avatar;
}
