/*
 * Summary of sent packets: two stored totals and a list of SendRecordListBean entries. The totals
 * are not derived from the list, so keeping them consistent with it is up to whoever fills them.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;
import java.util.List;

public class RedSendInfo  implements Serializable{

    private int totalSendCount;
    private int totalSendAmount;
    /**
     * Null until set. The given list reference is kept as is, not copied, so outside changes to it
     * show here.
     */
    private List<SendRecordListBean> sendRecordList;

    public int getTotalSendCount() {
        return totalSendCount;
    }

    public void setTotalSendCount(int totalSendCount) {
        this.totalSendCount = totalSendCount;
    }

    public int getTotalSendAmount() {
        return totalSendAmount;
    }

    public void setTotalSendAmount(int totalSendAmount) {
        this.totalSendAmount = totalSendAmount;
    }

    public List<SendRecordListBean> getSendRecordList() {
        return sendRecordList;
    }

    public void setSendRecordList(List<SendRecordListBean> sendRecordList) {
        this.sendRecordList = sendRecordList;
    }
}
