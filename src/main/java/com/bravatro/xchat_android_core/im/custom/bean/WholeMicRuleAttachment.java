/*
 * Wraps a WholeMicRuleBean as an attachment payload by passing it between Gson and fastjson as a
 * JSON string. packData serializes the bean with Gson and reparses the text as a fastjson object,
 * and parseData does the reverse.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.room.bean.WholeMicRuleBean;

/**
 * Describe: 全麦榜规则的实体类
 */
public class WholeMicRuleAttachment extends CustomAttachment {

    /**
     * Holds null until parseData runs, since no setter exists.
     */
    private WholeMicRuleBean wholeMicRuleBean;

    public WholeMicRuleAttachment(int main, int sub) {
        super(main, sub);
    }

    public WholeMicRuleBean getWholeMicRuleBean() {
        return wholeMicRuleBean;
    }

    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        String json = gson.toJson(wholeMicRuleBean);
        JSONObject jsonObject = JSON.parseObject(json);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        Gson gson = new Gson();
        wholeMicRuleBean = gson.fromJson(data.toJSONString(), WholeMicRuleBean.class);
    }

}
