/*
 * Holds the viewer's own week-star row and can be written to and rebuilt from an Android Parcel.
 * writeToParcel writes erbanNo, avatar, nick, gender, totalNum and seqNo in that order. The
 * protected Parcel constructor reads them back in exactly the same order, which keeps each value
 * in its own field. Android uses the static CREATOR to rebuild instances and arrays from a Parcel.
 */
package com.bravatro.xchat_android_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomRankWeekStarMeInfo implements Parcelable {
    public static final Creator<RoomRankWeekStarMeInfo> CREATOR = new Creator<RoomRankWeekStarMeInfo>() {
        @Override
        public RoomRankWeekStarMeInfo createFromParcel(Parcel source) {
            return new RoomRankWeekStarMeInfo(source);
        }

        @Override
        public RoomRankWeekStarMeInfo[] newArray(int size) {
            return new RoomRankWeekStarMeInfo[size];
        }
    };
    /**
     * Field declaration order differs from parcel order; only the order shared by writeToParcel
     * and the Parcel constructor matters.
     */
    private String nick;
    private int gender;
    private int erbanNo;
    private String avatar;
    private int totalNum;
    private int seqNo;

    /**
     * Reads must mirror writeToParcel. Both avatar and nick are strings, so swapping those two
     * reads would silently put the avatar into nick and the nick into avatar with no error.
     */
    protected RoomRankWeekStarMeInfo(Parcel in) {
        this.erbanNo = in.readInt();
        this.avatar = in.readString();
        this.nick = in.readString();
        this.gender = in.readInt();
        this.totalNum = in.readInt();
        this.seqNo = in.readInt();
    }

    public String getAvatar() {
        return avatar;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public int getGender() {
        return gender;
    }

    public String getNick() {
        return nick;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public RoomRankWeekStarMeInfo() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the written content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.erbanNo);
        dest.writeString(this.avatar);
        dest.writeString(this.nick);
        dest.writeInt(this.gender);
        dest.writeInt(this.totalNum);
        dest.writeInt(this.seqNo);
    }
}
