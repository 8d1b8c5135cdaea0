/*
 * Carries a circle mention as a custom IM attachment. It uses the keys "id" and "sendUid" both
 * when packing and when parsing.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * description：圈子消息@人
 */
public class DynamicRemindAttachment extends CustomAttachment {

    /**
     * 圈子id
     */
    public String id;

    /**
     * 发送动态的用户id
     */
    public long sendUid;

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("id",id);
        data.put("sendUid",sendUid);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        id = data.getString("id");
        // sendUid must be present in the payload. getLong returns null for a missing key, and
        // unboxing that null into the long field throws.
        sendUid = data.getLong("sendUid");
    }
}
