/*
 * Carries six gift-box record values under keys named like the fields. packData writes all six and
 * parseData reads the same keys, so a round trip keeps every value. toString also prints the first
 * and second codes held by the base class.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * <p> 消息宝箱礼物列表
 */
public class RoomBoxGiftAttachment extends CustomAttachment {

    private long recordId;
    private long uid;
    private long roomUid;//房间uid
    private String code;
    private int giftId;//礼物id
    private int giftNum;//礼物数量

    public RoomBoxGiftAttachment(int first, int second) {
        super(first, second);
    }

    public String getCode() {
        return code;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public long getRecordId() {
        return recordId;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public long getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        // The int and long fields always go in as numbers, 0 when never set.
        JSONObject data = new JSONObject();
        data.put("uid", this.uid);
        data.put("roomUid", this.roomUid);
        data.put("code", this.code);
        data.put("giftNum", this.giftNum);
        data.put("giftId", this.giftId);
        data.put("recordId", this.recordId);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // uid and roomUid use getLong, while giftNum, giftId and recordId use the Value getters,
        // which give 0 for an absent key; for example, data without giftNum sets giftNum to 0.
        this.uid = data.getLong("uid");
        this.roomUid = data.getLong("roomUid");
        this.code = data.getString("code");
        this.giftNum = data.getIntValue("giftNum");
        this.giftId = data.getIntValue("giftId");
        this.recordId = data.getLongValue("recordId");
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "RoomBoxGiftAttachment{" +
                "recordId=" + recordId +
                ", uid=" + uid +
                ", roomUid=" + roomUid +
                ", code='" + code + '\'' +
                ", giftId=" + giftId +
                ", giftNum=" + giftNum +
                ", first=" + first +
                ", second=" + second +
                '}';
    }
}
