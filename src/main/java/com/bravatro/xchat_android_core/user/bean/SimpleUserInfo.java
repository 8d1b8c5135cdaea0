/*
 * Lombok @Data generates the accessors, equals and hashCode over uid, nick and avatar.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户的简要信息
 */
@Data
public class SimpleUserInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
}
