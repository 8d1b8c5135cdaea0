/*
 * Carries a shared moment inside a chat message, converting the MeCircleBean to and from the
 * message's JSON data.
 */
package com.bravatro.xchat_android_core.circle.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.google.gson.Gson;

/**
 * 分享动态到聊天的消息：消息体就是被分享的动态
 */
public class ShareCircleAttachment extends CustomAttachment {

    public MeCircleBean circleInfo;

    public ShareCircleAttachment() {
        // Group 22 holds the in-app shares. 225 selects the moment share.
        super(22, 225);
    }

    @Override
    protected JSONObject packData() {
        // Serializes with Gson, then reparses the text with fastjson; with no moment set it packs
        // an empty object rather than null.
        return circleInfo == null ? new JSONObject() : JSON.parseObject(new Gson().toJson(circleInfo));
    }

    @Override
    protected void parseData(JSONObject data) {
        // A null payload leaves circleInfo null, so readers must check it before use.
        circleInfo = data == null ? null : JSON.parseObject(data.toJSONString(), MeCircleBean.class);
    }
}
