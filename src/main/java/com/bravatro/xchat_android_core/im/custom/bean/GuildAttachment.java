package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class GuildAttachment extends CustomAttachment {

    public String content;

    public GuildAttachment(int first, int second) {
        super(first, second);
    }


    @Override
    protected JSONObject packData() {
        // The content text is sent under a "content" key, which parseData reads back.
        JSONObject data = new JSONObject();
        data.put("content", content);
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
