/*
 * Serializable holder for a room card: room uid, erbanNo, text, online count, tag picture and the
 * owner's UserInfo, with plain accessors.
 */
package com.bravatro.xchat_android_core.home;

import android.os.Parcel;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

public class PersonKaiheiModel implements Serializable {

    private String text;
    private long roomUid;
    private long erbanNo;
    private UserInfo userGeneralVo;
    private int onlineNum;
    private String tagPict;

    public long getErbanNo() {
        return erbanNo;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public String getTagPict() {
        return tagPict;
    }

    public String getText() {
        return text;
    }

    public UserInfo getUserGeneralVo() {
        return userGeneralVo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setTagPict(String tagPict) {
        this.tagPict = tagPict;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserGeneralVo(UserInfo userGeneralVo) {
        this.userGeneralVo = userGeneralVo;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one, so this keeps a
     * public empty constructor.
     */
    public PersonKaiheiModel() {
    }

    /**
     * Rebuilds fields from an android Parcel in a fixed order: text, roomUid, erbanNo,
     * userGeneralVo, onlineNum. Whatever wrote the parcel must use the same order and types, or
     * values shift into the wrong fields. Fields not read here, such as tagPict, keep their
     * defaults.
     */
    protected PersonKaiheiModel(Parcel in) {
        text = in.readString();
        roomUid = in.readLong();
        erbanNo = in.readLong();
        userGeneralVo = in.readParcelable(UserInfo.class.getClassLoader());
        onlineNum = in.readInt();
    }
}
