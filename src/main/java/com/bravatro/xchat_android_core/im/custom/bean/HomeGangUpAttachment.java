/*
 * Does the same Gson-to-fastjson round trip as HomeDynamicAttachment, applied to a
 * PersonKaiheiModel. It is built with the pair 52 and 522, sharing the first value with
 * HomeDynamicAttachment.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.xchat_android_core.home.PersonKaiheiModel;

public class HomeGangUpAttachment extends CustomAttachment {

    public PersonKaiheiModel personKaiheiModel;

    public HomeGangUpAttachment() {
        super(52, 522);
    }

    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        JSONObject data = JSON.parseObject(gson.toJson(personKaiheiModel));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            Gson gson = new Gson();
            personKaiheiModel = gson.fromJson(data.toJSONString(), PersonKaiheiModel.class);
        } catch (Exception e) {
            // Parse errors are logged with the raw payload and then swallowed, leaving
            // personKaiheiModel unchanged, which is null for a new attachment.
            AbsNimLog.e(data.toJSONString());
            AbsNimLog.e(e.getMessage());
        }
    }
}
