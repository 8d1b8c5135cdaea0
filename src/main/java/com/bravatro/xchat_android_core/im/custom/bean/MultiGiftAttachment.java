/*
 * Carries a multi-receiver gift as a custom IM attachment. The whole GiftReceiveInfo goes out as
 * Gson JSON reparsed by fastjson, and comes back through Gson. Type codes come from the caller, so
 * one class can serve several message types.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;

public class MultiGiftAttachment extends CustomAttachment {

    private GiftReceiveInfo multiGiftReceiveInfo;
    private String uid;



    public MultiGiftAttachment(int first, int second) {
        super(first, second);
    }

    public GiftReceiveInfo getMultiGiftReceiveInfo() {
        return multiGiftReceiveInfo;
    }

    public void setMultiGiftReceiveInfo(GiftReceiveInfo multiGiftReceiveInfo) {
        this.multiGiftReceiveInfo = multiGiftReceiveInfo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    protected JSONObject packData() {
        // Gson turns the info into text and fastjson parses it; with a null info, Gson yields the
        // text null.
        return JSON.parseObject(new Gson().toJson(multiGiftReceiveInfo));
    }

    @Override
    protected void parseData(JSONObject data) {
        // data must be non-null, since toJSONString is called on it directly.
        multiGiftReceiveInfo=new Gson().fromJson(data.toJSONString(),GiftReceiveInfo.class);
    }


}
