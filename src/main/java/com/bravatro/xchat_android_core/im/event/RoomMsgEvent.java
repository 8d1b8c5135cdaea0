/*
 * Event carrying one flag, set only at construction and read through isStartRoomMsg.
 */
package com.bravatro.xchat_android_core.im.event;

public class RoomMsgEvent {

    private boolean isStartRoomMsg;

    public RoomMsgEvent(boolean isStartRoomMsg) {
        this.isStartRoomMsg = isStartRoomMsg;
    }

    public boolean isStartRoomMsg() {
        return isStartRoomMsg;
    }
}
