/*
 * Serializable pair of RoomTopAttachment.RoomTopData entries, one under mvp and one under vip.
 * Either stays null until set, and serializing fails if RoomTopData is not serializable.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.im.custom.bean.RoomTopAttachment;

import java.io.Serializable;

public class RoomMvpAndVipInfo implements Serializable {
    /**
     * Getters hand back these same objects rather than copies.
     */
    private RoomTopAttachment.RoomTopData mvp;
    private RoomTopAttachment.RoomTopData vip;

    public RoomTopAttachment.RoomTopData getMvp() {
        return mvp;
    }

    public RoomTopAttachment.RoomTopData getVip() {
        return vip;
    }

    public void setMvp(RoomTopAttachment.RoomTopData mvp) {
        this.mvp = mvp;
    }

    public void setVip(RoomTopAttachment.RoomTopData vip) {
        this.vip = vip;
    }
}
