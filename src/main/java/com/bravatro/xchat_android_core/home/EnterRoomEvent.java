/*
 * Event describing a room entry, built by chaining its setters, each of which stores one value and
 * returns this; any field never set stays null or 0.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

/**
 * <pre>
 *     desc   : 进房事件
 * </pre>
 */
public class EnterRoomEvent {

    /**
     * Stays 0 until setRoomUid is called.
     */
    private long roomUid;
    private RoomInfo roomInfo;
    private RoomInInfo roomInInfo;
    /**
     * Null unless setRedPacketInfo was called.
     */
    private RedPacketDetail redPacketInfo;
    /**
     * 来源
     */
    private int source;
    /**
     * Plain int tag with no constants defined here; senders and receivers must agree on its
     * values, as with source.
     */
    private int fromType;

    public long getRoomUid() {
        return roomUid;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public RoomInInfo getRoomInInfo() {
        return roomInInfo;
    }

    /**
     * Returns this so calls chain, e.g. new EnterRoomEvent().setRoomUid(uid).setRoomInfo(info);
     * the order of the setters does not matter.
     */
    public EnterRoomEvent setRoomUid(long roomUid) {
        this.roomUid = roomUid;
        return this;
    }

    public EnterRoomEvent setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        return this;
    }

    public EnterRoomEvent setRoomInInfo(RoomInInfo roomInInfo) {
        this.roomInInfo = roomInInfo;
        return this;
    }

    public EnterRoomEvent setSource(int source) {
        this.source = source;
        return this;
    }

    public int getSource() {
        return source;
    }

    public int getFromType() {
        return fromType;
    }

    public EnterRoomEvent setFromType(int fromType) {
        this.fromType = fromType;
        return this;
    }

    public RedPacketDetail getRedPacketInfo() {
        return redPacketInfo;
    }

    public EnterRoomEvent setRedPacketInfo(RedPacketDetail redPacketInfo) {
        this.redPacketInfo = redPacketInfo;
        return this;
    }
}
