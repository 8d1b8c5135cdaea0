/*
 * Sends a room's info with an optional message, with type codes chosen by the caller. RoomInfo
 * travels as a nested JSON object that Gson produces and fastjson parses; on receipt its string
 * form is fed back to Gson. Parse failures are logged with the raw payload and swallowed.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

public class RoomInfoAttachment extends CustomAttachment {

    public RoomInfo roomInfo;

    public String msg;

    public RoomInfoAttachment(int first, int second) {
        super(first, second);
    }
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    protected JSONObject packData() {
        JSONObject json = new JSONObject();
        // Gson does the bean-to-JSON step, and fastjson turns its output into a JSONObject nested
        // under roomInfo.
        json.put("roomInfo",JSON.parseObject(new Gson().toJson(roomInfo)));
        json.put("msg",msg);
        return json;
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // Read as a plain Object, so its toString form is what Gson parses.
            Object roomInfoJSONObject = data.get("roomInfo");
            if (roomInfoJSONObject!=null) {
                roomInfo = new Gson().fromJson(roomInfoJSONObject.toString(), RoomInfo.class);
            }
            msg = data.getString("msg");
        } catch (Exception e) {
            AbsNimLog.e(data.toJSONString());
            AbsNimLog.e(e.getMessage());
        }
    }
}
