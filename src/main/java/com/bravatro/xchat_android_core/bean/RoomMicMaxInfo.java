/*
 * Pairs a mic position with its queue entry; both fields are package-private, so same-package code
 * can reach them without the accessors.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomMicMaxInfo implements Serializable {
    int position;
    /**
     * Serializing this object fails unless the referenced RoomQueueInfo is serializable too.
     */
    RoomQueueInfo roomQueueInfo;
    public int getPosition() {
        return position;
    }

    public RoomQueueInfo getRoomQueueInfo() {
        return roomQueueInfo;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRoomQueueInfo(RoomQueueInfo roomQueueInfo) {
        this.roomQueueInfo = roomQueueInfo;
    }
}
