/*
 * Wraps a single VIP flag, which stays false until setIsVip is called.
 */
package com.bravatro.xchat_android_core.room.bean;

/**
 * @Description: 是否会员
 */
public class IsVipInfo {

    private boolean isVip;

    public boolean isIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }
}
