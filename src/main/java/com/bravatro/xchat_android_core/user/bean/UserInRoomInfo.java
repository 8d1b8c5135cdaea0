/*
 * Describes the room a user is currently in: the room id, its title and an int flag for special
 * rooms, persisted through Realm and Java serialization.
 */
package com.bravatro.xchat_android_core.user.bean;

import android.os.Parcel;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 *         用户所在房间信息
 */
public class UserInRoomInfo extends RealmObject implements Serializable {

    private long uid;	//uid
    private String title;	//房间标题
    private long roomId;	//房间id
    private int isPermitRoom;//特殊房间标记

    public UserInRoomInfo(){}

    public int getIsPermitRoom() {
        return isPermitRoom;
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

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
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

    /**
     * Reads uid, title, roomId and isPermitRoom in exactly this order. Whatever wrote the Parcel
     * must have written the same types in the same order, or every later value is read from the
     * wrong position.
     */
    protected UserInRoomInfo(Parcel in) {
        uid = in.readLong();
        title = in.readString();
        roomId = in.readLong();
        isPermitRoom = in.readInt();
    }
}
