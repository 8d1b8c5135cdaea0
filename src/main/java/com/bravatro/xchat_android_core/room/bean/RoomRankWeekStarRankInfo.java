/*
 * Describes one row of the week-star ranking list and, like the viewer's row type, can be written
 * to and rebuilt from an Android Parcel. writeToParcel and the protected Parcel constructor handle
 * the seven fields in one fixed order: erbanNo, nick, avatar, totalCount, totalNum, seqNo, uid.
 * Android calls that constructor through CREATOR when it unmarshals an instance. Beyond that, the
 * class has only plain getters and setters with no checks.
 */
package com.bravatro.xchat_android_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomRankWeekStarRankInfo implements Parcelable {
    public static final Creator<RoomRankWeekStarRankInfo> CREATOR = new Creator<RoomRankWeekStarRankInfo>() {
        @Override
        public RoomRankWeekStarRankInfo createFromParcel(Parcel source) {
            return new RoomRankWeekStarRankInfo(source);
        }

        @Override
        public RoomRankWeekStarRankInfo[] newArray(int size) {
            return new RoomRankWeekStarRankInfo[size];
        }
    };
    private int erbanNo;
    private String nick;
    private String avatar;
    /**
     * totalCount and totalNum are separate ints; this class neither compares them nor derives one
     * from the other.
     */
    private int totalCount;
    private int totalNum;
    private int seqNo;
    private int uid;

    public String getAvatar() {
        return avatar;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public RoomRankWeekStarRankInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be appended here and read at the same position in the Parcel constructor. A
     * write without its matching read shifts every later value; for example, an extra int written
     * before uid would be read back as uid.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.erbanNo);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.totalNum);
        dest.writeInt(this.seqNo);
        dest.writeInt(this.uid);
    }

    protected RoomRankWeekStarRankInfo(Parcel in) {
        this.erbanNo = in.readInt();
        this.nick = in.readString();
        this.avatar = in.readString();
        this.totalCount = in.readInt();
        this.totalNum = in.readInt();
        this.seqNo = in.readInt();
        this.uid = in.readInt();
    }
}
