/*
 * Event object that carries only a uid, set at construction; no no-argument constructor is
 * declared.
 */
package com.bravatro.xchat_android_core.room.bean;

import lombok.Data;

/**
 * 点了电台听众, 要弹出该用户的资料
 */
@Data
public class FmAudienceShowDialog {
    private long uid;

    public FmAudienceShowDialog(long uid) {
        this.uid = uid;
    }
}
