/*
 * Holds a RoomPkInfo for messages whose first code is always 51, converting it to and from JSON
 * with Gson.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.xchat_android_core.room.RoomPkInfo;

public class PkAttachment extends CustomAttachment {

    public PkAttachment(int second) {
        super(51, second);
    }

    public RoomPkInfo roomPkInfo;

    @Override
    protected JSONObject packData() {
        // Gson writes the JSON text and fastjson reparses it, so the map keys follow Gson's field
        // names for RoomPkInfo.
        String json = new Gson().toJson(roomPkInfo);
        JSONObject jsonObject = JSON.parseObject(json);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // The field is assigned only after Gson succeeds, so a failed parse logs the raw JSON
            // and the error message and keeps the previous roomPkInfo.
            RoomPkInfo roomPkInfo2 = new Gson().fromJson(data.toJSONString(), RoomPkInfo.class);
            roomPkInfo = roomPkInfo2;
        } catch (Exception e) {
            AbsNimLog.e(data.toJSONString());
            AbsNimLog.e(e.getMessage());
        }
    }

    @Override
    public String toString() {
        return "PkAttachment{" +
                "roomPkInfo=" + roomPkInfo +
                '}';
    }
}
