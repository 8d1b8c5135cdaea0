/*
 * Link parameters, all as strings: channel, room uid, user uid, a code and a type.
 */
package com.bravatro.xchat_android_core.linked.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 通过分享链接打开应用时带来的信息
 */
@Data
public class LinkedInfo implements Serializable {
    private String channel;
    private String roomUid;
    private String uid;
    private String code;
    private String type;
}
