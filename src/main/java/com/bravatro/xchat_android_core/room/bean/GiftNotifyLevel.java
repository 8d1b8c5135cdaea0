/*
 * Describes one gift notification level: its id, name, number and type, five on/off switches, five
 * image URLs, two timestamps kept as text and a stay time. Every field has a plain getter and
 * setter with no checks, so a new instance holds 0 for ints, false for switches and null for
 * strings until set. It is Serializable and holds only primitives and strings, so it serializes
 * with no further requirements.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * @Description: 礼物通知级别信息
 */
public class GiftNotifyLevel implements Serializable {

    private int notifyLevelId;
    private String notifyLevelName;
    private int notifyLevelNum;
    private int notifyLevelType;
    /**
     * The five switch fields keep the is prefix while their accessors drop it, e.g. isFullScreen()
     * and setFullScreen(boolean), so bean-style tools see the property fullScreen while
     * field-based mappers see isFullScreen; keep both in step when renaming.
     */
    private boolean isFullScreen;
    private boolean isSendScreen;
    private boolean isHomeShow;
    private boolean isSendSecretary;
    private boolean isSkipRoom;
    private String closeImg;
    private String baseImg;
    private String gotoImg;
    private String giveImg;
    private String floatImg;
    /**
     * Both timestamps are stored as raw strings; nothing here parses or compares them, unlike the
     * long createTime in GiftRecordInfo.
     */
    private String updateTime;
    private String createTime;
    /**
     * Named in seconds and stored as given, with no range check, so 0 or a negative value passes
     * through unchanged.
     */
    private int roomStaySeconds;

    public int getNotifyLevelId() {
        return notifyLevelId;
    }

    public void setNotifyLevelId(int notifyLevelId) {
        this.notifyLevelId = notifyLevelId;
    }

    public String getNotifyLevelName() {
        return notifyLevelName;
    }

    public void setNotifyLevelName(String notifyLevelName) {
        this.notifyLevelName = notifyLevelName;
    }

    public int getNotifyLevelNum() {
        return notifyLevelNum;
    }

    public void setNotifyLevelNum(int notifyLevelNum) {
        this.notifyLevelNum = notifyLevelNum;
    }

    public int getNotifyLevelType() {
        return notifyLevelType;
    }

    public void setNotifyLevelType(int notifyLevelType) {
        this.notifyLevelType = notifyLevelType;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * The parameter is fullScreen but the field is isFullScreen, so the assignment needs no this
     * prefix; the same pattern repeats in the four setters below.
     */
    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public boolean isSendScreen() {
        return isSendScreen;
    }

    public void setSendScreen(boolean sendScreen) {
        isSendScreen = sendScreen;
    }

    public boolean isHomeShow() {
        return isHomeShow;
    }

    public void setHomeShow(boolean homeShow) {
        isHomeShow = homeShow;
    }

    public boolean isSendSecretary() {
        return isSendSecretary;
    }

    public void setSendSecretary(boolean sendSecretary) {
        isSendSecretary = sendSecretary;
    }

    public boolean isSkipRoom() {
        return isSkipRoom;
    }

    public void setSkipRoom(boolean skipRoom) {
        isSkipRoom = skipRoom;
    }

    public String getCloseImg() {
        return closeImg;
    }

    public void setCloseImg(String closeImg) {
        this.closeImg = closeImg;
    }

    public String getBaseImg() {
        return baseImg;
    }

    public void setBaseImg(String baseImg) {
        this.baseImg = baseImg;
    }

    public String getGotoImg() {
        return gotoImg;
    }

    public void setGotoImg(String gotoImg) {
        this.gotoImg = gotoImg;
    }

    public String getGiveImg() {
        return giveImg;
    }

    public void setGiveImg(String giveImg) {
        this.giveImg = giveImg;
    }

    public String getFloatImg() {
        return floatImg;
    }

    public void setFloatImg(String floatImg) {
        this.floatImg = floatImg;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getRoomStaySeconds() {
        return roomStaySeconds;
    }

    public void setRoomStaySeconds(int roomStaySeconds) {
        this.roomStaySeconds = roomStaySeconds;
    }
}
