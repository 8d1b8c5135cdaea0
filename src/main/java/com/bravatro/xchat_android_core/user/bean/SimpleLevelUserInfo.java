/*
 * Serializable summary of one user (number account, nick, avatar, uid, level details and an online
 * flag), with Lombok @Data generating accessors and equality.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.level.UserLevelVo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SimpleLevelUserInfo implements Serializable {
    /**
     * erban_no数字账号
     */
    private int erbanNo;
    /**
     * nick
     */
    private String nick;
    /**
     * avatar
     */
    private String avatar;
    /**
     * uid 用户在平台的唯一 ID
     */
    private int uid;

    /**
     * Java serialization of this bean also writes this nested object whenever it is non-null.
     */
    private  UserLevelVo userLevelVo;

    /**
     * 自己称为 自己主播不调用 弹框专用
     */
    private int online;
}
