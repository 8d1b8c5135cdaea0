/*
 * Record of one gift sent in a room: who sent it, who received it, the gift's name, picture and
 * count, when it was created and its send-record id. Plain getters and setters only, with no
 * validation. Unlike the surrounding beans it does not implement Serializable.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;

public class RoomGiftHistory {

    private long createTime;
    /**
     * The getters return these same SimpleUserInfo objects, not copies, so changing them changes
     * this record; either may be null if never set.
     */
    private SimpleUserInfo receUser;
    private SimpleUserInfo sendUser;
    private String giftName;
    private String picUrl;
    /**
     * Number of gift items in this one send, kept apart from the gift name.
     */
    private int giftNum;
    private String sendRecordId;
    public long getCreateTime() {
        return createTime;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public SimpleUserInfo getReceUser() {
        return receUser;
    }

    public String getSendRecordId() {
        return sendRecordId;
    }

    public SimpleUserInfo getSendUser() {
        return sendUser;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setReceUser(SimpleUserInfo receUser) {
        this.receUser = receUser;
    }

    public void setSendRecordId(String sendRecordId) {
        this.sendRecordId = sendRecordId;
    }

    public void setSendUser(SimpleUserInfo sendUser) {
        this.sendUser = sendUser;
    }
}
