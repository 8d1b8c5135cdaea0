/*
 * Serializable holder of one player's profile and room identifiers, with one plain getter and
 * setter per field and no checks, so any field may be null.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

/**
 * There is no equals or hashCode override, so two instances with the same values stay unequal in
 * sets and maps.
 */
public class GameRooMGamePlayerInfo implements Serializable {


    private String avatar;
    private String erbanNo;
    /**
     * Gender and member type are kept as strings exactly as set; nothing converts them to a number
     * or enum.
     */
    private String gender;
    private String memberType;
    private String nick;
    /**
     * roomId and roomUid are separate fields, and setting one never touches the other.
     */
    private String roomId;
    private String roomUid;
    private String uid;

    public String getAvatar() {
        return avatar;
    }

    public String getErbanNo() {
        return erbanNo;
    }

    public String getGender() {
        return gender;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getNick() {
        return nick;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public String getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(String erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
