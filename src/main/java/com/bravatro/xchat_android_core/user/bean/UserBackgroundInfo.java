package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 背景数据结构
 */
@Getter
@Setter
public class UserBackgroundInfo extends RealmObject implements Serializable {

    /**
     * id
     */
    private int id;
    /**
     * uid
     */
    private int uid;
    /**
     * 名称
     */
    private String personalBackgroundName;
    /**
     * 使用效果
     */
    private String effect;
    /**
     * 图片
     */
    private String pic;
    /**
     * 来源
     */
    private int comeFrom;
    /**
     * 状态
     */
    private int status;
    /**
     * Realm stores every field of this class, so changing a field's name or type changes the
     * persisted schema. The two timestamps are long while uid and id are int.
     */
    private long updateTime;
    private long createTime;
    /**
     * 使用天数
     */
    private int expireDays;
    /**
     * 剩余天数
     */
    private int days;

    /**
     * 原始有效期限
     */
    private long expireTime;
    /**
     *  装备是背景的Id
     *  关联 user 模块的 user_personal_background 表的 base_personal_background_id
     */
    private int personalBackgroundId;
    /**
     * 是否已使用
     */
    private boolean used;
}
