/*
 * Mutable summary of five values with a getter and setter each and no logic between them. Because
 * it is Serializable, an instance can be written and read back whole, with needAlert false and
 * packetName null until they are set.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

/*
* 红包体信息概括类 V2
* */
public class RedPacketInfoV2 implements Serializable {
    private int type;
    /**
     * A double, so fractional amounts such as 12.5 are kept rather than truncated.
     */
    private double packetNum;
    /**
     * A long id, which is wider than the int sender in ReceiveRecordListBean.
     */
    private long uid;
    private String packetName; // 红包备注
    private boolean needAlert;

    public boolean isNeedAlert() {
        return needAlert;
    }

    public void setNeedAlert(boolean needAlert) {
        this.needAlert = needAlert;
    }

    public String getPacketName() {
        return packetName;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    public double getPacketNum() {
        return packetNum;
    }

    public void setPacketNum(double packetNum) {
        this.packetNum = packetNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
