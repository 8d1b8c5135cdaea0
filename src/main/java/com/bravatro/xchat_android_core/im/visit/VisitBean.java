/*
 * Holds one visitor entry as parsed by Gson: basic profile fields plus nested VIP, in-room, name
 * plate, headwear and level objects, each read and written through plain getters and setters with
 * no checks.
 */
package com.bravatro.xchat_android_core.im.visit;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.io.Serializable;

/**
 * Java serialization of an instance also writes the nested objects, so their classes must be
 * Serializable too, or writeObject throws NotSerializableException.
 */
public class VisitBean implements Serializable {

    /**
     * Primitive fields keep 0 and object fields keep null when the JSON lacks their key, since
     * Gson only sets the fields it finds.
     */
    @SerializedName("uid")
    private long uid;

    @SerializedName("nick")
    private String nick;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("gender")
    private int gender;

    @SerializedName("userDesc")
    private String userDesc;

    @SerializedName("visitedTime")
    private long visitedTime;

    /**
     * focusStatus, isFollowInRoom and online are stored as raw ints rather than booleans, so
     * callers compare the numbers themselves.
     */
    @SerializedName("focusStatus")
    private int focusStatus;

    /**
     * Any of the nested objects may be null when the entry omits them.
     */
    @SerializedName("userVipInfo")
    private UserVipInfo userVipInfo;

    @SerializedName("userInRoom")
    private UserInRoomInfo userInRoom;

    @SerializedName("userNamePlate")
    private UserNamePlateInfo userNamePlate;

    @SerializedName("isFollowInRoom")
    private int isFollowInRoom;

    @SerializedName("online")
    private int online;

    @SerializedName("userHeadwear")
    private HeadWearInfo userHeadwear;

    @SerializedName("erbanNo")
    private long erbanNo;

    @SerializedName("userLevelVo")
    private UserLevelVo userLevelVo;

    public String getAvatar() {
        return avatar;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public int getGender() {
        return gender;
    }

    public int getIsFollowInRoom() {
        return isFollowInRoom;
    }

    public String getNick() {
        return nick;
    }

    public int getOnline() {
        return online;
    }

    public long getUid() {
        return uid;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public UserInRoomInfo getUserInRoom() {
        return userInRoom;
    }

    @Nullable
    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public UserNamePlateInfo getUserNamePlate() {
        return userNamePlate;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public long getVisitedTime() {
        return visitedTime;
    }

    /**
     * Setters store values exactly as given, null included.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIsFollowInRoom(int isFollowInRoom) {
        this.isFollowInRoom = isFollowInRoom;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    public void setUserInRoom(UserInRoomInfo userInRoom) {
        this.userInRoom = userInRoom;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public void setUserNamePlate(UserNamePlateInfo userNamePlate) {
        this.userNamePlate = userNamePlate;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    public void setVisitedTime(long visitedTime) {
        this.visitedTime = visitedTime;
    }
}
