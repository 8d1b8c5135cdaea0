/*
 * Carries monster-hitting game info as an attachment, turning HitMonsterInfo into a JSONObject via
 * Gson and back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;

public class HitMonsterAttachment  extends CustomAttachment {

    private HitMonsterInfo hitMonsterInfo;

    public HitMonsterAttachment(int first, int second) {
        super(first, second);
    }

    public HitMonsterInfo getHitMonsterInfo() {
        return hitMonsterInfo;
    }

    @Override
    protected JSONObject packData() {
        // Gson names the keys after the fields, which is what parseData expects on the way back.
        String res = new Gson().toJson(hitMonsterInfo);
        JSONObject data = JSON.parseObject(res);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // If Gson cannot map a payload, its text and the error are logged. hitMonsterInfo then
        // keeps its previous value, which is null on a fresh attachment.
        try {
            hitMonsterInfo = new Gson().fromJson(data.toJSONString(),HitMonsterInfo.class);
        }catch (Exception e){
            AbsNimLog.e(data.toJSONString());
            AbsNimLog.e(e.getMessage());
        }
    }
}
