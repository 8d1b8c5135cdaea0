/*
 * Carries a web game config as an attachment whose type pair the caller chooses. WebGameConfigInfo
 * is round-tripped through Gson and fastjson.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.bean.WebGameConfigInfo;

public class GameAttachment  extends CustomAttachment {

    public WebGameConfigInfo gameConfig;

    public GameAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        String res = new Gson().toJson(gameConfig);
        JSONObject data = JSON.parseObject(res);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The superclass hook runs first. A null payload then leaves gameConfig untouched.
        super.parseData(data);
        if (data != null){
            gameConfig = new Gson().fromJson(data.toJSONString(),WebGameConfigInfo.class);
        }
    }
}
