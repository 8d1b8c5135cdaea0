/*
 * Custom chat attachment carrying an AitMeInfo payload, built with the fixed pair 28 and 284.
 * packData serializes the info with fastjson into a JSONObject. parseData turns the received
 * JSONObject into text and uses Gson to rebuild a fresh AitMeInfo from it.
 */
package com.bravatro.xchat_android_core.public_chat_hall.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.bean.AitMeInfo;

public class AitMeAttachment extends CustomAttachment {

    private AitMeInfo aitMeInfo;

    public AitMeAttachment() {
        super(28, 284);
    }

    public AitMeInfo getAitMeInfo() {
        return aitMeInfo;
    }

    public void setAitMeInfo(AitMeInfo aitMeInfo) {
        this.aitMeInfo = aitMeInfo;
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(JSON.toJSONString(aitMeInfo));
    }

    @Override
    protected void parseData(JSONObject data) {
        aitMeInfo = new Gson().fromJson(data.toJSONString(), AitMeInfo.class);
    }
}
