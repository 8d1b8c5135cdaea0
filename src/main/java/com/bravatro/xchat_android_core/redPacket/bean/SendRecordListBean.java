/*
 * Mutable record of one sent packet with eight fields. All fields but status pass through their
 * accessors unchanged. status is stored as an int but read back as display text, so its getter and
 * setter are not symmetric.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class SendRecordListBean implements Serializable{

    private String id;
    private int receiveCount;
    /**
     * originAmount is a long while amount is an int, so the two cannot hold the same range of
     * values.
     */
    private long originAmount;
    private int amount;
    private int count;
    private String typeName;
    private int status;
    private long createTime;

    public long getOriginAmount() {
        return originAmount;
    }

    public void setOriginAmount(long originAmount) {
        this.originAmount = originAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Maps the stored code to a label: 0 gives "领取中" (being claimed), 1 gives "已领完" (all claimed)
     * and 2 gives "已过期" (expired). Any other value, such as 3 or -1, gives "". For example,
     * setStatus(2) followed by getStatus() returns "已过期". The result is text, so it cannot be
     * passed back into setStatus.
     */
    public String getStatus() {
        if (status==0) return "领取中";
        if (status==1) return "已领完";
        if (status==2) return "已过期";

        return "";

    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
