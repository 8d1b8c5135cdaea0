/*
 * A user's uid, nickname and avatar, with accessors generated by Lombok's @Data.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 点歌的用户
 */
@Data
public class ChooseSong implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
}
