/*
 * Bean for one sending of a list of gifts to a single target. It carries a list of GiftInfo
 * instead of one gift, along with the sender, the target, a timestamp and a value list. Unlike the
 * other gift beans here, it does not implement Serializable, and it defines no equals or hashCode,
 * so comparison is by identity.
 */
package com.bravatro.xchat_android_core.gift.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.util.List;

public class OneKeyAllSendInfo {

    // 赠送礼物者uid
    private int uid;

    //赠送礼物者昵称
    private String nick;

    //赠送礼物者头像
    private String avatar;

    // 礼物信息列表
    private List<GiftInfo> giftInfoVos;

    //被赠送礼物的人id
    private int targetUid;

    //被赠送礼物的人头像
    private String targetAvatar;

    //被赠送礼物的人昵称
    private String targetNick;

    //时间戳
    private long currentTime;

    private List<IndexGiftValue> giftValueVos;

    /**
     * uid and targetUid are both int here, whereas GiftReceiveInfo keeps both as long, so values
     * must fit the int range.
     */
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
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

    public List<GiftInfo> getGiftInfoVos() {
        return giftInfoVos;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this object.
     */
    public void setGiftInfoVos(List<GiftInfo> giftInfoVos) {
        this.giftInfoVos = giftInfoVos;
    }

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

    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }

    public void setGiftValueVos(List<IndexGiftValue> giftValueVos) {
        this.giftValueVos = giftValueVos;
    }
}
