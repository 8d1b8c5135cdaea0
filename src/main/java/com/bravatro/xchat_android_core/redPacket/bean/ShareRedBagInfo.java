/*
 * Mutable pair of a long creation time and a double packet number, each with a plain getter and
 * setter.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class ShareRedBagInfo implements Serializable{

    private long createTime;
    /**
     * A double, so fractional values survive.
     */
    private double packetNum;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getPacketNum() {
        return packetNum;
    }

    public void setPacketNum(double packetNum) {
        this.packetNum = packetNum;
    }
}
