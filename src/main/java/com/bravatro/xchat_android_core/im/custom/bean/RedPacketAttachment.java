/*
 * Red packet chat message; its payload maps to RedPacketInfo through fastjson in both directions.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo;

/**
 * 红包消息
 */
public class RedPacketAttachment extends CustomAttachment {
    private RedPacketInfo redPacketInfo;

    public RedPacketAttachment(int first, int second) {
        super(first, second);
    }

    public RedPacketInfo getRedPacketInfo() {
        return redPacketInfo;
    }

    @Override
    protected JSONObject packData() {
        // A null redPacketInfo packs as null rather than as an empty object.
        return (JSONObject) JSON.toJSON(redPacketInfo);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Reparses the payload text into RedPacketInfo; data must not be null.
        redPacketInfo = JSON.parseObject(data.toJSONString(), RedPacketInfo.class);
    }
}
