/*
 * Carries a premium guest card as a type 53/535 attachment. Its DataInfo bean passes through Gson
 * to a fastjson JSONObject and back, so payload keys match DataInfo's field names.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.Serializable;

import lombok.Data;

public class GuestCardAttachment extends CustomAttachment {

    public DataInfo dataInfo;

    public GuestCardAttachment() {
        super(53, 535);
    }


    @Override
    protected JSONObject packData() {
        String res = new Gson().toJson(dataInfo);
        JSONObject data = JSON.parseObject(res);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // data must not be null, as toJSONString is called on it directly after the superclass
        // hook.
        dataInfo = new Gson().fromJson(data.toJSONString(), DataInfo.class);
    }

    @Data
    public static class DataInfo implements Serializable {
        /**
         * uid and roomUid are ints, so Gson rejects a payload value outside the 32-bit range with
         * a parse exception.
         */
        private int uid;
        private String nick;
        private String avatar;
        /**
         * 变成尊享嘉宾的水晶数量
         */
        private int amount;
        private int roomUid;
        private String roomTitle;
        /**
         * 第一次成为尊享嘉宾时获取到的图片
         */
        private String levelupBackgroundImg;
        /**
         * 第一次成为尊享嘉宾时获取到的svg
         */
        private String levelupBackgroundSvga;
        /**
         * 尊享嘉宾等级文案
         */
        private String levelName;
    }
}
