/*
 * Gson-mapped moment message with a moment id, user id and text; Lombok generates its accessors,
 * and the empty constructor leaves fields at defaults.
 */
package com.bravatro.xchat_android_core.im.moment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * 动态消息实体
 */
@Data
public class MomentMsgBean implements Serializable {

    @SerializedName("momentId")
    private String momentId;
    @SerializedName("uid")
    private long uid;
    @SerializedName("msg")
    private String msg;

    public MomentMsgBean() {

    }

}
