/*
 * Carries one attention-room entry (room id, owner uid, title, nickname, avatar, online count and
 * a valid flag) and makes it Parcelable so it can cross Android component boundaries.
 * writeToParcel flattens the fields, the Parcel constructor reads them back, and CREATOR lets the
 * framework call that constructor. The getters and setters simply expose the fields.
 */
package com.bravatro.xchat_android_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttentionRoomInfo implements Parcelable {

    private String avatar;
    private int erbanNo;
    private String nick;
    private int onlineNum;
    private long roomId;
    private String title;
    private long uid;
    private boolean valid;

    public String getAvatar() {
        return avatar;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public long getUid() {
        return uid;
    }

    public boolean isValid() {
        return valid;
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

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is uid, roomId, title, nick, avatar, erbanNo, onlineNum, valid, and
        // it differs from the field declaration order. The Parcel constructor must read in exactly
        // this order, so adding, removing or reordering a field in one method needs the same
        // change in the other.
        dest.writeLong(this.uid);
        dest.writeLong(this.roomId);
        dest.writeString(this.title);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeInt(this.erbanNo);
        dest.writeInt(this.onlineNum);
        // The boolean is encoded as one byte, 1 for true and 0 for false, because the values are
        // written one at a time.
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
    }

    public AttentionRoomInfo() {
    }

    /**
     * Restores the fields in the same sequence they were written. Any nonzero byte reads back as
     * true for valid.
     */
    protected AttentionRoomInfo(Parcel in) {
        this.uid = in.readLong();
        this.roomId = in.readLong();
        this.title = in.readString();
        this.nick = in.readString();
        this.avatar = in.readString();
        this.erbanNo = in.readInt();
        this.onlineNum = in.readInt();
        this.valid = in.readByte() != 0;
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel and to allocate typed
     * arrays of the given size.
     */
    public static final Parcelable.Creator<AttentionRoomInfo> CREATOR = new Parcelable.Creator<AttentionRoomInfo>() {
        @Override
        public AttentionRoomInfo createFromParcel(Parcel source) {
            return new AttentionRoomInfo(source);
        }

        @Override
        public AttentionRoomInfo[] newArray(int size) {
            return new AttentionRoomInfo[size];
        }
    };
}
