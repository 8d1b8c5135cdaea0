/*
 * Serializable result of the server relation lookup: Gson binds status and targetAvatar from the
 * response, and IMFriendModel.getRelation fills targetUid from the id it requested.
 */
package com.bravatro.xchat_android_core.im.friend;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FriendRelation implements Serializable {

    @SerializedName("status")
    private int status;
    @SerializedName("targetAvatar")
    private String targetAvatar;

    /**
     * Has no SerializedName, and getRelation overwrites it after parsing in any case.
     */
    private long targetUid;

    public int getStatus() {
        return status;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }
}
