/*
 * Serializable carrier of gift-combo data: a uid, the gift, a quantity, an all-mic flag with its
 * member list, a knap flag and a combo count. It holds no logic, and each field has a plain getter
 * and setter.
 */
package com.bravatro.xchat_android_core.gift.bean;

import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;

import java.io.Serializable;
import java.util.List;

public class GiftComboInfo implements Serializable {
    private long uid;
    /**
     * 数量
     */
    private int number;
    /**
     * 是否全麦
     */
    private boolean isAllMic;
    
    /**
     * Null until setGiftInfo is called; the getter returns the stored reference itself.
     */
    private GiftInfo giftInfo;
    /**
     * 全麦的名单
     */
    private List<MicMemberInfo> micMemberInfoList;
    
    private boolean isKnap;
    
    private int comboCount;
    
    public int getComboCount() {
        return comboCount;
    }
    
    public GiftInfo getGiftInfo() {
        return giftInfo;
    }
    
    public List<MicMemberInfo> getMicMemberInfoList() {
        return micMemberInfoList;
    }
    
    public int getNumber() {
        return number;
    }
    
    public long getUid() {
        return uid;
    }
    
    public boolean isAllMic() {
        return isAllMic;
    }
    
    public boolean isKnap() {
        return isKnap;
    }
    
    public void setAllMic(boolean allMic) {
        isAllMic = allMic;
    }
    
    public void setComboCount(int comboCount) {
        this.comboCount = comboCount;
    }
    
    public void setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }
    
    public void setKnap(boolean knap) {
        isKnap = knap;
    }
    
    /**
     * Keeps the caller's list reference, so later edits to that list show through
     * getMicMemberInfoList.
     */
    public void setMicMemberInfoList(List<MicMemberInfo> micMemberInfoList) {
        this.micMemberInfoList = micMemberInfoList;
    }
    
    public void setNumber(int number) {
        this.number = number;
    }
    
    public void setUid(long uid) {
        this.uid = uid;
    }
}
