/*
 * Mutable record of eight values with a getter and setter each. RedReceiveInfo holds a List of
 * these as its receiveRecordList, so one instance stands for one entry of that list.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class ReceiveRecordListBean implements Serializable{

    /**
     * Primitive, so it reads false unless explicitly set true.
     */
    private boolean luckiest;
    private String redPacketId;
    /**
     * Stored as int, while other beans in this package keep user ids as long; values beyond the
     * int range cannot be held here.
     */
    private int sender;
    /**
     * A long with no unit conversion here; the value is returned exactly as set.
     */
    private long createTime;
    private String avatar;
    private String senderNick;
    /**
     * Whole-number int amount.
     */
    private int receiveAmount;

    public boolean isLuckiest() {
        return luckiest;
    }

    public void setLuckiest(boolean luckiest) {
        this.luckiest = luckiest;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public int getSender() {
        return sender;
    }

    public void setSender(int sender) {
        this.sender = sender;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSenderNick() {
        return senderNick;
    }

    public void setSenderNick(String senderNick) {
        this.senderNick = senderNick;
    }

    public int getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(int receiveAmount) {
        this.receiveAmount = receiveAmount;
    }
}
