/*
 * Wraps a RoomGiftValue as the payload under fixed codes 42 and 421, using Gson for the bean
 * mapping on both sides and fastjson only as the JSONObject container. packData falls back to the
 * superclass's payload when the value is null or conversion throws. parseData prints a failure and
 * leaves roomGiftValue unchanged.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;

public class RoomGiftValueAttachment extends CustomAttachment {

    private RoomGiftValue roomGiftValue;

    public RoomGiftValueAttachment() {
        super(42, 421);
    }

    public RoomGiftValue getRoomGiftValue() {
        return roomGiftValue;
    }

    public void setRoomGiftValue(RoomGiftValue roomGiftValue) {
        this.roomGiftValue = roomGiftValue;
    }

    @Override
    protected JSONObject packData() {
        try {
            if (roomGiftValue != null) {
                // Gson serializes the bean to a string, which fastjson then parses into the
                // JSONObject that packData must return.
                return JSON.parseObject(new Gson().toJson(roomGiftValue));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.packData();
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // The whole payload object is mapped to RoomGiftValue, not a nested field of it.
            roomGiftValue = new Gson().fromJson(data.toJSONString(), RoomGiftValue.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
