/*
 * Wraps a PersonActyModel as a custom IM attachment built with the pair 52 and 521. packData turns
 * the model into a Gson JSON string and reparses that as a fastjson JSONObject, and parseData
 * takes the same route back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.xchat_android_core.home.PersonActyModel;

public class HomeDynamicAttachment extends CustomAttachment {

    public PersonActyModel personActyModel;

    public HomeDynamicAttachment() {
        super(52, 521);
    }

    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        JSONObject data = JSON.parseObject(gson.toJson(personActyModel));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            Gson gson = new Gson();
            personActyModel = gson.fromJson(data.toJSONString(), PersonActyModel.class);
        } catch (Exception e) {
            // A malformed payload is logged, not thrown, so personActyModel keeps whatever it held
            // before, which is null on a fresh instance.
            AbsNimLog.e(data.toJSONString());
            AbsNimLog.e(e.getMessage());
        }
    }
}
