/*
 * Bus event with an Integer payload type that also carries the room-block data from a
 * RoomBlockAttachment, set and read through plain accessors.
 */
package com.bravatro.hanhan.event;

import com.bravatro.xchat_android_core.base.BaseBusEvent;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBlockAttachment;

public class RoomBlockEvent extends BaseBusEvent<Integer> {

    private RoomBlockAttachment.ResRoomBlock roomBlock;

    public RoomBlockAttachment.ResRoomBlock getRoomBlock() {
        return roomBlock;
    }

    public void setRoomBlock(RoomBlockAttachment.ResRoomBlock roomBlock) {
        this.roomBlock = roomBlock;
    }
}
