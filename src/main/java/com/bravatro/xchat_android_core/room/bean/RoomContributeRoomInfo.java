/*
 * Holds the nick, uid, erbanNo and avatar of one entry as a Parcelable value that can be passed
 * through Android Parcels. writeToParcel and the protected Parcel constructor must handle the same
 * four fields in the same order: nick, uid, erbanNo, avatar. equals and hashCode both use all four
 * fields and treat null strings safely, so two instances with the same values act as the same key
 * in hash-based collections.
 */
package com.bravatro.xchat_android_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p> 房间贡献信息 </p>
 *
 */
public class RoomContributeRoomInfo implements Parcelable {

    /**
     * Parcelable needs this static CREATOR. createFromParcel hands the Parcel to the protected
     * constructor, and newArray returns an array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<RoomContributeRoomInfo> CREATOR = new Parcelable.Creator<RoomContributeRoomInfo>() {
        @Override
        public RoomContributeRoomInfo createFromParcel(Parcel source) {
            return new RoomContributeRoomInfo(source);
        }

        @Override
        public RoomContributeRoomInfo[] newArray(int size) {
            return new RoomContributeRoomInfo[size];
        }
    };
    private String nick;
    private int uid;
    private int erbanNo;
    private String avatar;

    public RoomContributeRoomInfo() {
    }

    public RoomContributeRoomInfo(String nick, int uid, int erbanNo, String avatar) {
        this.nick = nick;
        this.uid = uid;
        this.erbanNo = erbanNo;
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        return "RoomContributeRoomInfo{" +
                "nick='" + nick + '\'' +
                ", uid=" + uid +
                ", erbanNo=" + erbanNo +
                ", avatar='" + avatar + '\'' +
                '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. If either side is reordered,
     * values shift into the wrong fields, for example a string ending up where an int was written.
     */
    protected RoomContributeRoomInfo(Parcel in) {
        this.nick = in.readString();
        this.uid = in.readInt();
        this.erbanNo = in.readInt();
        this.avatar = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nick);
        dest.writeInt(this.uid);
        dest.writeInt(this.erbanNo);
        dest.writeString(this.avatar);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RoomContributeRoomInfo)) {
            return false;
        }

        RoomContributeRoomInfo that = (RoomContributeRoomInfo) o;

        if (this.getUid() != that.getUid()) {
            return false;
        }
        if (this.getErbanNo() != that.getErbanNo()) {
            return false;
        }
        // Null-safe string check: two null nicks count as equal, while null against non-null does
        // not.
        if (this.getNick() != null ? !this.getNick().equals(that.getNick()) : that.getNick() != null) {
            return false;
        }
        return this.getAvatar() != null ? this.getAvatar().equals(that.getAvatar()) : that.getAvatar() == null;

    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, with multiplier 31, and a null
        // string adds 0. With nick null, uid 1, erbanNo 2 and avatar null: 0, then 31*0+1=1, then
        // 31*1+2=33, then 31*33+0=1023.
        int result = this.getNick() != null ? this.getNick().hashCode() : 0;
        result = 31 * result + this.getUid();
        result = 31 * result + this.getErbanNo();
        result = 31 * result + (this.getAvatar() != null ? this.getAvatar().hashCode() : 0);
        return result;
    }
}
