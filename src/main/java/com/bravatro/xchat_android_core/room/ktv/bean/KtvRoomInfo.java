/*
 * Holds one entry of the KTV room list that KtvModel.getKtvRooms returns inside a ServiceResult.
 * It is a plain bean with a getter and setter for each field and no logic of its own.
 */
package com.bravatro.xchat_android_core.room.ktv.bean;

public class KtvRoomInfo {

    private String avatar;
    private int onlineNum;
    private int roomId;
    /**
     * Stored as an int, while the KtvModel methods take a long roomUid. Passing this value to them
     * widens it without loss.
     */
    private int roomUid;
    private String singingMusicName;
    private String title;

    public String getAvatar() {
        return avatar;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getRoomUid() {
        return roomUid;
    }

    public String getSingingMusicName() {
        return singingMusicName;
    }

    public String getTitle() {
        return title;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomUid(int roomUid) {
        this.roomUid = roomUid;
    }

    public void setSingingMusicName(String singingMusicName) {
        this.singingMusicName = singingMusicName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
