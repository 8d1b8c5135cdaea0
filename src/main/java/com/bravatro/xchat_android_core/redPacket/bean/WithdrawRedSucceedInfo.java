/*
 * Mutable pair of a double packet number and a long uid, each with a getter and setter.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class WithdrawRedSucceedInfo implements Serializable{

    private double packetNum;
    private long uid;

    public double getPacketNum() {
        return packetNum;
    }

    /**
     * Takes an int that widens to double, so a value set here is always whole; for example,
     * setPacketNum(5) makes getPacketNum() return 5.0.
     */
    public void setPacketNum(int packetNum) {
        this.packetNum = packetNum;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
