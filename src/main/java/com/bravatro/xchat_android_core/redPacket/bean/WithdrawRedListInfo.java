/*
 * One selectable row of a list: four int values with accessors, plus a public isSelected flag. The
 * flag starts false and is read and written directly, with no accessor.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class WithdrawRedListInfo implements Serializable {

    private int seqNo;
    private int packetId;
    private int packetNum;
    /**
     * The name is spelled prodStauts, and its accessors must match that spelling.
     */
    private int prodStauts;
    /**
     * Public and not private like the other fields, so any holder can toggle it directly. It is
     * part of the serialized state.
     */
    public boolean isSelected;

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public int getPacketId() {
        return packetId;
    }

    public void setPacketId(int packetId) {
        this.packetId = packetId;
    }

    public int getPacketNum() {
        return packetNum;
    }

    public void setPacketNum(int packetNum) {
        this.packetNum = packetNum;
    }

    public int getProdStauts() {
        return prodStauts;
    }

    public void setProdStauts(int prodStauts) {
        this.prodStauts = prodStauts;
    }

}
