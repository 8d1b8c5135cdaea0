/*
 * Holds a RedPacketInfoV3 that is converted with Gson in both directions. The isGet flag is
 * touched by neither packData nor parseData, so it never travels in the message.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;

/**
 * <p> 红包消息
 */
public class RedPacket3Attachment extends CustomAttachment {

    private RedPacketInfoV3 redPacketInfo;
    public boolean isGet;//点击状态

    public RedPacket3Attachment(int first, int second) {
        super(first, second);
    }

    public RedPacketInfoV3 getRedPacketInfo() {
        return redPacketInfo;
    }

    @Override
    protected JSONObject packData() {
        // Gson builds the JSON text and fastjson reparses it into the JSONObject this override
        // returns.
        String json = new Gson().toJson(redPacketInfo);
        JSONObject jsonObject = JSON.parseObject(json);

        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        try {
            // A parse error is logged and the previous redPacketInfo is kept, because the field is
            // assigned only after Gson returns.
            RedPacketInfoV3 redPacketInfo2 = new Gson().fromJson(data.toJSONString(), RedPacketInfoV3.class);
            redPacketInfo = redPacketInfo2;
        } catch (Exception e) {
            AbsNimLog.e(e.getMessage());
        }
    }

    public void setRedPacketInfo(RedPacketInfoV3 redPacketInfo) {
        this.redPacketInfo = redPacketInfo;
    }
}
