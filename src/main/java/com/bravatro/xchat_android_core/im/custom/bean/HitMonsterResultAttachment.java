/*
 * Keeps a monster-hitting result payload as raw JSON text. The text is exposed through getJson,
 * and packData rebuilds the JSONObject from it.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

public class HitMonsterResultAttachment extends CustomAttachment {

    private String json;

    public HitMonsterResultAttachment(int first, int second) {
        super(first, second);
    }

    public String getJson() {
        return json;
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(json);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // The whole payload is kept, so packData sends back every key that was received; for
            // example, {"a":1} comes out as {"a":1}.
            json = data.toJSONString();
        }catch (Exception e){
            AbsNimLog.e(data.toJSONString());
            AbsNimLog.e(e.getMessage());
        }
    }
}
