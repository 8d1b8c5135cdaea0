/*
 * Serializable bean for one gift on a gift wall: its id, name, picture URL, received count, owning
 * uid and two boolean flags, each with a getter and a setter.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class GiftWallInfo implements Serializable {

    private int giftId;
    private String giftName;
    /**
     * The accessors for isLightUp and isTimeLimit drop the "is" prefix in their setters
     * (setLightUp, setTimeLimit). Bean-style mapping therefore sees the properties as lightUp and
     * timeLimit, while the fields keep the prefixed names.
     */
    private boolean isLightUp;
    private boolean isTimeLimit;
    private String picUrl;
    private int reciveCount;
    private int uid;

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getReciveCount() {
        return reciveCount;
    }

    public int getUid() {
        return uid;
    }

    public boolean isLightUp() {
        return isLightUp;
    }

    public boolean isTimeLimit() {
        return isTimeLimit;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setLightUp(boolean lightUp) {
        isLightUp = lightUp;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setReciveCount(int reciveCount) {
        this.reciveCount = reciveCount;
    }

    public void setTimeLimit(boolean timeLimit) {
        isTimeLimit = timeLimit;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
