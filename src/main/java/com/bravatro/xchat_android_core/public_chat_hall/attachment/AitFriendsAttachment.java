/*
 * Custom chat attachment carrying an AitFriendsInfo payload, built with the fixed pair 28 and 282
 * passed to CustomAttachment. packData turns the info into JSON text with fastjson and parses that
 * text back into a JSONObject. parseData does the reverse, converting the received JSONObject to
 * text and mapping it into a new AitFriendsInfo with Gson.
 */
package com.bravatro.xchat_android_core.public_chat_hall.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.bean.AitFriendsInfo;

/**
 * <p> @好友的自定义消息 </p>
 *
 */
public class AitFriendsAttachment extends CustomAttachment {

    private AitFriendsInfo aitFriendsInfo;

    public AitFriendsAttachment() {
        super(28, 282);
    }

    public AitFriendsInfo getAitFriendsInfo() {
        return aitFriendsInfo;
    }

    public void setAitFriendsInfo(AitFriendsInfo aitFriendsInfo) {
        this.aitFriendsInfo = aitFriendsInfo;
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(JSON.toJSONString(aitFriendsInfo));
    }

    @Override
    protected void parseData(JSONObject data) {
        aitFriendsInfo = new Gson().fromJson(data.toJSONString(), AitFriendsInfo.class);
    }
}
