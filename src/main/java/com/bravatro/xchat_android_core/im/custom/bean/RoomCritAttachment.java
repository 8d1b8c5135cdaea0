/*
 * Holds the timing of a crit box-opening event: when opening starts and how long it lasts, when a
 * notice starts and how long it shows, an egg count and a system time. packData writes all six
 * values under their field names, and parseData reads the same keys back. Lombok's @Data supplies
 * the accessors, and equals/hashCode include the superclass state.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 描述：暴击开箱轰趴消息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RoomCritAttachment extends CustomAttachment {

    /**
     * 开箱时间开始时间
     */
    public long critRoomOpenTime;

    /**
     * 开箱间隔时间
     */
    public int critEffectiveTime;

    /**
     * 提示显示时间开始时间
     */
    public long critRoomNoticeTime;

    /**
     * 提示显示时间
     */
    public int critNoticeEffectiveTime;

    /**
     * 暴击金蛋数量
     */
    public long critEggNum;

    /**
     * 系统时间
     */
    public long systemTime;

    /**
     * Calls the superclass's no-arg constructor implicitly, while the int constructor fixes the
     * first code at 48 and takes the second from the caller.
     */
    public RoomCritAttachment() {
    }

    public RoomCritAttachment(int event) {
        super(48, event);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();

        // The timing fields, critEggNum and systemTime are written under the keys read below.
        object.put("critRoomOpenTime", this.critRoomOpenTime);
        object.put("critEffectiveTime", this.critEffectiveTime);
        object.put("critRoomNoticeTime", this.critRoomNoticeTime);
        object.put("critNoticeEffectiveTime", this.critNoticeEffectiveTime);
        object.put("critEggNum", this.critEggNum);
        object.put("systemTime", this.systemTime);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each *Value getter returns 0 for an absent key, so a partial payload zeroes the missing
        // fields instead of keeping their old values.
        this.critRoomOpenTime = data.getLongValue("critRoomOpenTime");

        this.critEffectiveTime = data.getIntValue("critEffectiveTime");

        this.critRoomNoticeTime = data.getLongValue("critRoomNoticeTime");

        this.critNoticeEffectiveTime = data.getIntValue("critNoticeEffectiveTime");

        critEggNum = data.getLongValue("critEggNum");

        systemTime = data.getLongValue("systemTime");

    }
}
