/*
 * Holds the timing and egg-count fields for a room's crit activity, copied from an IM attachment
 * by transform. All fields are public and have no accessors.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.im.custom.bean.RoomCritAttachment;

/**
 * 房间碎蛋活动信息
 *
 */
public class CritRoomAct {
    private static final long serialVersionUID = 3551054468290144687L;

    /**
     * 房间公告通知时间
     */
    public long critRoomNoticeTime;
    /**
     * 发送公告有效时间
     */
    public int critNoticeEffectiveTime;
    /**
     * 碎蛋开启时间
     */
    public long critRoomOpenTime;
    /**
     * 碎蛋有效时间
     */
    public int critEffectiveTime;
    /**
     * 碎蛋的数量
     */
    public long critEggNum;

    public long systemTime;

    /**
     * Builds a new instance by copying six fields one by one from the attachment. If a field is
     * added on either side, it must be copied here as well. A null attachment throws
     * NullPointerException on the first field access.
     */
    public static CritRoomAct transform(RoomCritAttachment roomCritAttachment) {
        CritRoomAct act = new CritRoomAct();
        act.critRoomOpenTime = roomCritAttachment.critRoomOpenTime;
        act.critEffectiveTime = roomCritAttachment.critEffectiveTime;
        act.critRoomNoticeTime = roomCritAttachment.critRoomNoticeTime;
        act.critNoticeEffectiveTime = roomCritAttachment.critNoticeEffectiveTime;
        act.critEggNum = roomCritAttachment.critEggNum;
        act.systemTime = roomCritAttachment.systemTime;
        return act;
    }

}
