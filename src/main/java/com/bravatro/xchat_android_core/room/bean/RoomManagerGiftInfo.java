/*
 * Describes one gift shown for a designated recipient: its id, name, picture URL, received count,
 * and two display flags for first receipt and a time-limit mark. It is a Serializable bean with
 * plain accessors.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * 指定礼物接收人信息
 */
public class RoomManagerGiftInfo implements Serializable {

    private long giftId;//礼物id
    private String giftName;//礼物名字
    private String picUrl;//礼物图片
    private int reciveCount;//赠送数量
    private boolean isLightUp;//是否第一个收到
    private boolean isTimeLimit;//是否显示时限标记

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getReciveCount() {
        return reciveCount;
    }

    public void setReciveCount(int reciveCount) {
        this.reciveCount = reciveCount;
    }

    public boolean isLightUp() {
        return isLightUp;
    }

    /**
     * The boolean accessors drop the "is" prefix that the fields keep. The bean properties are
     * therefore named lightUp and timeLimit, while the fields are isLightUp and isTimeLimit.
     */
    public void setLightUp(boolean lightUp) {
        isLightUp = lightUp;
    }

    public boolean isTimeLimit() {
        return isTimeLimit;
    }

    public void setTimeLimit(boolean timeLimit) {
        isTimeLimit = timeLimit;
    }
}
