package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class GuildAttachment extends CustomAttachment {

    public String content;

    public GuildAttachment(int first, int second) {
        super(first, second);
    }


    @Override
    protected JSONObject packData() {
        // The parsed content text is sent as the whole payload, while parseData reads content from
        // a "content" key.
        JSONObject data = JSON.parseObject(content);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null){
            content = data.getString("content");
        }
    }
}
