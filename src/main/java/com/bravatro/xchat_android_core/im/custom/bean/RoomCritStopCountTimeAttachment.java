/*
 * Sends a payload-free message: packData returns an empty JSON object and parseData reads nothing,
 * so only the type codes carry meaning, with the first fixed at 48 by the int constructor.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 描述：暴击祈福停止计时
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RoomCritStopCountTimeAttachment extends CustomAttachment {
    public RoomCritStopCountTimeAttachment() {
    }

    public RoomCritStopCountTimeAttachment(int event) {
        super(48, event);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
    }
}
