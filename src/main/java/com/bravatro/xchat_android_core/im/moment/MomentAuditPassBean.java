/*
 * Gson-mapped payload with a moment id, a user id and a message text; Lombok generates its
 * accessors.
 */
package com.bravatro.xchat_android_core.im.moment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class MomentAuditPassBean implements Serializable {

    @SerializedName("momentId")
    private String momentId;
    @SerializedName("uid")
    private long uid;
    @SerializedName("msg")
    private String msg;
}
