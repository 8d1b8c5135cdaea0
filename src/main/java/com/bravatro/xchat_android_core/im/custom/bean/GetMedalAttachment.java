/*
 * Medal award chat message: its payload maps to MedalData (a name, a picture and a prize list)
 * through fastjson in both directions.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 获得勋章的消息
 */
public class GetMedalAttachment extends CustomAttachment {
    private MedalData medalData;

    public GetMedalAttachment(int first, int second) {
        super(first, second);
    }

    public MedalData getMedalData() {
        return medalData;
    }

    @Override
    protected JSONObject packData() {
        // Converts MedalData into a JSONObject; when medalData is null the result is null.
        return (JSONObject) JSON.toJSON(medalData);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Reads the whole payload as MedalData, so data must be non-null.
        medalData = JSON.parseObject(data.toJSONString(), MedalData.class);
    }

    /**
     * 勋章名称、图片与附带的奖励
     */
    @Data
    public static class MedalData implements Serializable {
        private String name;
        private String pic;
        private List<GiftPrizeBean> prizes;
    }
}
