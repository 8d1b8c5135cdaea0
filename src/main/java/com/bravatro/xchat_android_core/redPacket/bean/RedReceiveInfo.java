/*
 * Summary of received packets: three stored totals plus the list of ReceiveRecordListBean entries
 * behind them. The totals are set independently and never computed from the list, so they can
 * differ from the list's size or sum. Each field has a plain getter and setter.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;
import java.util.List;

public class RedReceiveInfo implements Serializable{

    private int totalReceiveCount;
    private int totalReceiveAmount;
    private int totalLuckiestCount;
    /**
     * Null until set. The setter stores the given list reference and the getter returns that same
     * reference, so changes made through either one are visible to the other.
     */
    private List<ReceiveRecordListBean> receiveRecordList;

    public int getTotalReceiveCount() {
        return totalReceiveCount;
    }

    public void setTotalReceiveCount(int totalReceiveCount) {
        this.totalReceiveCount = totalReceiveCount;
    }

    public int getTotalReceiveAmount() {
        return totalReceiveAmount;
    }

    public void setTotalReceiveAmount(int totalReceiveAmount) {
        this.totalReceiveAmount = totalReceiveAmount;
    }

    public int getTotalLuckiestCount() {
        return totalLuckiestCount;
    }

    public void setTotalLuckiestCount(int totalLuckiestCount) {
        this.totalLuckiestCount = totalLuckiestCount;
    }

    public List<ReceiveRecordListBean> getReceiveRecordList() {
        return receiveRecordList;
    }

    public void setReceiveRecordList(List<ReceiveRecordListBean> receiveRecordList) {
        this.receiveRecordList = receiveRecordList;
    }

}
