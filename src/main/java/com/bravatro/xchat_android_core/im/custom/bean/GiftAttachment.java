/*
 * Carries gift data as an attachment with a caller-chosen type pair. packData turns
 * GiftReceiveInfo into a JSONObject via Gson, and parseData rebuilds it from the payload the same
 * way.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;

public class GiftAttachment extends CustomAttachment {

    /**
     * 礼物信息
     */
    private GiftReceiveInfo giftReceiveInfo;

    /**
     * 打赏uid
     */
    private String uid;

    public GiftAttachment(int first, int second) {
        super(first, second);
    }

    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }

    public String getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        String res = new Gson().toJson(giftReceiveInfo);
        JSONObject data = JSON.parseObject(res);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // data must not be null, since toJSONString is called on it directly. Gson then maps its
        // keys onto GiftReceiveInfo fields by name.
        giftReceiveInfo = new Gson().fromJson(data.toJSONString(),GiftReceiveInfo.class);
    }

    public void setGiftReceiveInfo(GiftReceiveInfo giftReceiveInfo) {
        this.giftReceiveInfo = giftReceiveInfo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
