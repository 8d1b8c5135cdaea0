/*
 * Carries a circle message counter as a type 39/391 attachment. MsgCounter goes through Gson in
 * both directions, so payload keys follow its field names, and fastjson only sees the resulting
 * JSONObject. Lombok's @Data adds the accessors, and the equals it generates also compares
 * superclass state.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgCounter;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * description：圈子消息总数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FCMsgCounterAttachment extends CustomAttachment {

    private MsgCounter msgCounter;
    public FCMsgCounterAttachment() {
        super(39, 391);
    }
    @Override
    protected JSONObject packData() {
        String res = new Gson().toJson(msgCounter);
        JSONObject data = JSON.parseObject(res);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        msgCounter = new Gson().fromJson(data.toJSONString(), MsgCounter.class);
    }
}
