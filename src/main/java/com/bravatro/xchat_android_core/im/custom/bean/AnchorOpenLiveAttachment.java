/*
 * Wraps an OpenLiveNotifyInfo for messaging. packData serializes it with Gson and reparses it into
 * a fastjson object, and parseData maps the received object back with Gson.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.bean.OpenLiveNotifyInfo;

public class AnchorOpenLiveAttachment extends CustomAttachment {


    OpenLiveNotifyInfo info;
    public AnchorOpenLiveAttachment() {
        // The no-argument constructor always passes the fixed pair 880 and 882, so callers cannot
        // choose these values.
        super(880, 882);
    }
    public OpenLiveNotifyInfo getInfo() {
        return info;
    }



    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        String data =  gson.toJson(this.info);
        return JSON.parseObject(data);
    }

    @Override
    protected void parseData(JSONObject data) {
        Gson gson = new Gson();
        this.info = gson.fromJson(data.toJSONString(), OpenLiveNotifyInfo.class);
    }

    public void setInfo(OpenLiveNotifyInfo info) {
        this.info = info;
    }


}
