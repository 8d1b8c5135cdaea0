/*
 * Carries a gift package message with its name, picture and prize list. These are written and read
 * under "name", "pic" and "prizes".
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;

import java.util.ArrayList;

/**
 * <p> 礼物包裹 </p>
 */
public class GiftPackageAttachment extends CustomAttachment {


    /**
     * 背包名称
     */
    public String name;
    /**
     * 背包图片
     */
    public String pic;
    /**
     * 奖品信息
     */
    public ArrayList<GiftPrizeBean> prizes;

    public GiftPackageAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        final JSONObject data = new JSONObject();
        data.put("name", name);
        data.put("pic", pic);
        // Serializing and then reparsing the prizes turns the beans into a JSONArray, so they nest
        // as a real array in the payload.
        data.put("prizes",JSON.parseArray(JSON.toJSONString(prizes)));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        name = data.getString("name");
        pic = data.getString("pic");
        prizes = new ArrayList<>();
        // prizes must be present as an array. getJSONArray returns null for a missing key, and
        // toString would then throw.
        prizes = (ArrayList<GiftPrizeBean>) JSON.parseArray(data.getJSONArray("prizes").toString(),GiftPrizeBean.class);
    }
}
