/*
 * Holds one prize record behind plain getters and setters, including a nested FullBannerInfo, and
 * is Serializable. Java serialization writes the nested object too. If fullBannerPushMsg is
 * non-null and its class is not Serializable, writing throws NotSerializableException. uid and
 * roomUid are ints and so are limited to Integer.MAX_VALUE, while erbanNo is a long.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class PrizeBean implements Serializable {
    private int platformValue;
    /**
     * This may be null, and serialization writes a null reference without error.
     */
    private FullBannerInfo fullBannerPushMsg;
    private String nick;
    private int actType;
    private String avatar;
    /**
     * Declared as a long, unlike the int ids below.
     */
    private long erbanNo;
    private int prizeLevel;
    private int uid;
    private int roomUid;
    private String prizeName;
    /**
     * prizeNum and prizeId are separate ints; the id names the prize, and the num is a count.
     */
    private int prizeNum;
    private int prizeId;

    public int getActType() {
        return actType;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public FullBannerInfo getFullBannerPushMsg() {
        return fullBannerPushMsg;
    }

    public String getNick() {
        return nick;
    }

    public int getPlatformValue() {
        return platformValue;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public int getRoomUid() {
        return roomUid;
    }

    public int getUid() {
        return uid;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setFullBannerPushMsg(FullBannerInfo fullBannerPushMsg) {
        this.fullBannerPushMsg = fullBannerPushMsg;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPlatformValue(int platformValue) {
        this.platformValue = platformValue;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }

    public void setRoomUid(int roomUid) {
        this.roomUid = roomUid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
