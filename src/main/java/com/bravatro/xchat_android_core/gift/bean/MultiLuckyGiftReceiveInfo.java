/*
 * Serializable bean for one received gift: the sender, the gift, a single target, a timestamp, two
 * send-gift strings and a value list. It defines no equals or hashCode, so two instances compare
 * equal only when they are the same object.
 */
package com.bravatro.xchat_android_core.gift.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

public class MultiLuckyGiftReceiveInfo implements Serializable {

    // 赠送礼物者uid
    private long uid;

    // 礼物id
    private int giftId;

    //礼物数量
    private int giftNum;

    //赠送礼物者昵称
    private String nick;

    //赠送礼物者头像
    private String avatar;

    //礼物信息
    private GiftInfo gift;

    //被赠送礼物的人id
    private int targetUid;

    //被赠送礼物的人头像
    private String targetAvatar;

    //被赠送礼物的人昵称
    private String targetNick;

    //时间戳
    private long currentTime;

    private String sendGiftVggUrl;

    private String sendGiftName;

    private List<IndexGiftValue> giftValueVos;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Reads the same gift field as getGift, and setGiftInfo writes that same field as setGift, so
     * a value set through either pair is seen by both.
     */
    public GiftInfo getGiftInfo() {
        return gift;
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        this.gift = giftInfo;
    }

    /**
     * The target id is an int here, while the sender uid is a long, so only values in the int
     * range can be held.
     */
    public int getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(int targetUid) {
        this.targetUid = targetUid;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getSendGiftVggUrl() {
        return sendGiftVggUrl;
    }

    public void setSendGiftVggUrl(String sendGiftVggUrl) {
        this.sendGiftVggUrl = sendGiftVggUrl;
    }

    public String getSendGiftName() {
        return sendGiftName;
    }

    public void setSendGiftName(String sendGiftName) {
        this.sendGiftName = sendGiftName;
    }

    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }

    /**
     * The list is stored by reference; later changes made through the caller's reference show
     * through this object.
     */
    public void setGiftValueVos(List<IndexGiftValue> giftValueVos) {
        this.giftValueVos = giftValueVos;
    }

    @Override
    public String toString() {
        // Leaves out currentTime, sendGiftVggUrl, sendGiftName and giftValueVos. The gift prints
        // through its own toString, or as null.
        return "MultiLuckyGiftReceiveInfo{" +
                "uid=" + uid +
                ", giftId=" + giftId +
                ", giftNum=" + giftNum +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gift=" + gift +
                ", targetUid=" + targetUid +
                ", targetAvatar='" + targetAvatar + '\'' +
                ", targetNick='" + targetNick + '\'' +
                '}';
    }

    /**
     * Same field as getGiftInfo.
     */
    public GiftInfo getGift() {
        return gift;
    }

    public void setGift(GiftInfo gift) {
        this.gift = gift;
    }
}
