/*
 * Realm-persisted, Serializable record of one posted attachment: media type, sound duration,
 * publish time, review state and reason, file URL and video cover, with Lombok-generated
 * accessors.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserAttachInfo extends RealmObject implements Serializable {
    /**
     * 删除id
     */
    private int id;
    private long uid;
    /**
     * 图片:1，音频:2，视频:3
     */
    private int type;
    private int soundDuration;
    /**
     * 发布时间
     */
    private long createTime;
    /**
     * 合法性：未审核:0,成功:1,失败:2
     */
    private int legality;
    /**
     * 审核失败原因
     */
    private String legalityResult;
    /**
     * 图片或者音频或者视频地址
     */
    private String attachmentUrl;

    /**
     * 封面
     */
    private String videoCover;

    // 入参为 int，字段为 long
    public void setUid(int uid) {
        // Lombok generates no setUid(long) because a method with this name exists, so callers pass
        // an int, which is widened here.
        this.uid = uid;
    }
}
