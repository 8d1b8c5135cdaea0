/*
 * Wraps a BoxActInfo.OpenBoxPeriodActBean. packData runs it through Gson into a fastjson object,
 * and parseData maps the object back with Gson, so the keys follow the bean's field names.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.room.box.bean.BoxActInfo;

/**
 * 开箱加猫粮的活动配置信息
 */
public class BoxCatActAttachment extends CustomAttachment {

    public BoxActInfo.OpenBoxPeriodActBean actBean;
    public BoxCatActAttachment(int second) {
        // The first value is fixed at 44, and the caller picks the second.
        super(44, second);
    }

    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        String data =  gson.toJson(this.actBean);
        return JSON.parseObject(data);
    }

    @Override
    protected void parseData(JSONObject data) {
        Gson gson = new Gson();
        this.actBean = gson.fromJson(data.toJSONString(), BoxActInfo.OpenBoxPeriodActBean.class);
    }
}
