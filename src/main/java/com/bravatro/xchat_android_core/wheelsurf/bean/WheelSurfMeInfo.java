/*
 * Holds the caller's own standing in the ranking. It has profile fields, separate experience and
 * charm positions, a seqNo, a total, an on-list flag and the caller's own prize list. It is a
 * plain bean: getters return the stored values and references exactly as set, and nothing is
 * computed or checked.
 */
package com.bravatro.xchat_android_core.wheelsurf.bean;

import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

import java.util.List;

public class WheelSurfMeInfo {
    /**
     * Numeric fields default to 0 and string fields to null when they are never set.
     */
    private int erbanNo;
    private String nick;
    private String avatar;
    private int gender;
    // 经验排名
    private int experSeq;
    /**
     * Kept separate from experSeq and charmSeq, and each of the three positions is set and read on
     * its own.
     */
    private int seqNo;
    // 经验图片
    private String experUrl;
    // 魅力排名
    private int charmSeq;
    private int totalNum;
    // 魅力图片
    private String charmUrl;
    private String roomTitle;
    // 是否上榜
    private boolean isRank;
    /**
     * 贵族等级
     */
    private int nobleId;

    /**
     * Null until set. getPrizeRankVos returns this same list, so any change to it is seen by every
     * holder of the bean.
     */
    private List<PrizeInfo> prizeRankVos;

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

    public List<PrizeInfo> getPrizeRankVos() {
        return prizeRankVos;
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

    /**
     * The getter and setter drop the is prefix of the field, so through them the property reads as
     * rank.
     */
    public boolean isRank() {
        return isRank;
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

    public void setPrizeRankVos(List<PrizeInfo> prizeRankVos) {
        this.prizeRankVos = prizeRankVos;
    }

    public void setRank(boolean rank) {
        isRank = rank;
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
