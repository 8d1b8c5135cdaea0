/*
 * Describes one visitor to a room: their ids, display name, avatar, gender, level object and visit
 * time. It is a plain Serializable bean with accessors, plus a constructor that rebuilds an
 * instance from an Android Parcel.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import android.os.Parcel;

import com.bravatro.xchat_android_core.level.UserLevelVo;

import java.io.Serializable;

public class RoomVisitBean implements Serializable {

    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private int gender;
    private long visitedTime;
    private UserLevelVo userLevelVo;

    public RoomVisitBean() {
    }

    public String getAvatar() {
        return avatar;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public int getGender() {
        return gender;
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public long getVisitedTime() {
        return visitedTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public void setVisitedTime(long visitedTime) {
        this.visitedTime = visitedTime;
    }


    /**
     * Parcel reads are positional, so they must follow exactly the order in which the values were
     * written: two longs, two strings, an int, the level object, then visitedTime. Swapping any
     * two reads shifts every later value.
     */
    protected RoomVisitBean(Parcel in) {
        uid = in.readLong();
        erbanNo = in.readLong();
        nick = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        // Passing UserLevelVo's class loader lets the Parcel create that type. A null entry in the
        // Parcel yields a null level.
        userLevelVo = in.readParcelable(UserLevelVo.class.getClassLoader());
        visitedTime = in.readLong();
    }
}
