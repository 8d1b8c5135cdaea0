/*
 * Describes one row of the half-hour ranking list that RoomRankHalfHourDataInfo keeps in
 * rankVoList. It has plain getters and setters and no logic. Unlike the viewer's row type, it
 * keeps a uid, and both uid and erbanNo are long. Copying erbanNo into RoomRankHalfHourMeInfo,
 * where it is an int, needs a narrowing cast that drops the high bits of values above the int
 * range.
 */
package com.bravatro.xchat_android_core.room.bean;

public class RoomRankHalfHourRankInfo {

    private String charmUrl;
    private String nick;
    private String experUrl;
    private String avatar;
    private String roomTitle;
    /**
     * erbanNo and uid are long; every other numeric field here is an int that defaults to 0 when
     * absent.
     */
    private long erbanNo;
    private int nobleId;
    private long uid;
    private int seqNo;
    private int totalNum;
    private int gender;

    public String getAvatar() {
        return avatar;
    }

    public String getCharmUrl() {
        return charmUrl;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public String getExperUrl() {
        return experUrl;
    }

    public int getGender() {
        return gender;
    }

    public String getNick() {
        return nick;
    }

    public int getNobleId() {
        return nobleId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public long getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setExperUrl(String experUrl) {
        this.experUrl = experUrl;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
