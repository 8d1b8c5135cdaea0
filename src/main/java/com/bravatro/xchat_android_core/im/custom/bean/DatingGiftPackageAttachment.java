/*
 * Carries a dating gift pack's name, picture and prize list as a message body. packData writes the
 * name, pic and prizes keys, and parseData reads the same three back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;

import java.util.ArrayList;

public class DatingGiftPackageAttachment extends CustomAttachment {


    public String name;
    public String pic;
    public ArrayList<GiftPrizeBean> prizes;

    public DatingGiftPackageAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("name", name);
        object.put("pic", pic);
        // The prize list is round-tripped through a JSON string, so the body holds a plain JSON
        // array instead of bean objects.
        object.put("prizes", JSON.parseArray(JSON.toJSONString(prizes)));
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        name = data.getString("name");
        pic = data.getString("pic");
        prizes = new ArrayList<>();
        // This overwrites the empty list from the line above. If this line throws, the catch in
        // fromJson keeps that empty list.
        prizes = (ArrayList<GiftPrizeBean>) JSON.parseArray(data.getJSONArray("prizes").toString(), GiftPrizeBean.class);


    }
}
