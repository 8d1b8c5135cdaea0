/*
 * Wraps one text message under the key msg, with both type codes supplied by the caller; packData
 * writes it and parseData reads it back, and a missing key gives null.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomSysMsgAttachment extends CustomAttachment {

    private String msg;

    public RoomSysMsgAttachment(int first, int second) {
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
        json.put("msg", msg);
        return json;
    }

    @Override
    protected void parseData(JSONObject data) {
        msg = data.getString("msg");
    }
}
