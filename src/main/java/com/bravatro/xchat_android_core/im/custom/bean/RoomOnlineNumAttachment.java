/*
 * Carries a single room heat value under codes 59 and 591, packed and parsed under the key
 * roomHeat.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 描述：房间在线用户人数改变消息
 */
public class RoomOnlineNumAttachment extends CustomAttachment{

    public long roomHeat;

    public RoomOnlineNumAttachment() {
        super(59, 591);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("roomHeat", this.roomHeat);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLong is unboxed into the primitive field, so the payload must contain roomHeat.
        this.roomHeat = data.getLong("roomHeat");
    }
}
