/*
 * Holds the viewer's own row for the half-hour ranking as plain fields with matching getters and
 * setters, and RoomRankHalfHourDataInfo keeps it in its me field. Compared with
 * RoomRankHalfHourRankInfo, it adds charmSeq and experSeq, has no uid, and stores erbanNo as an
 * int instead of a long. Nothing is validated or computed, so unset ints read as 0 and unset
 * strings as null.
 */
package com.bravatro.xchat_android_core.room.bean;

public class RoomRankHalfHourMeInfo {
    /**
     * charmSeq and experSeq sit beside charmUrl and experUrl; each int defaults to 0 when never
     * set.
     */
    private int charmSeq;
    private String charmUrl;
    private String nick;
    private int experSeq;
    private String experUrl;
    private String avatar;
    private String roomTitle;
    private int erbanNo;
    private int nobleId;
    /**
     * seqNo and totalNum have the same names and int type as in RoomRankHalfHourRankInfo, so code
     * handling either type reads these two values the same way.
     */
    private int seqNo;
    private int totalNum;
    private int gender;

    public String getAvatar() {
        return avatar;
    }

    public int getCharmSeq() {
        return charmSeq;
    }

    public String getCharmUrl() {
        return charmUrl;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public int getExperSeq() {
        return experSeq;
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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharmSeq(int charmSeq) {
        this.charmSeq = charmSeq;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setExperSeq(int experSeq) {
        this.experSeq = experSeq;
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
}
