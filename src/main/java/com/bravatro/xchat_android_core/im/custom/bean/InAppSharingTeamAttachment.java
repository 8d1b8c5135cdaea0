/*
 * Moves an InAppSharingTeamInfo in and out of a custom attachment built with the pair 22 and 223.
 * It serializes the info whole with Gson and reparses it as fastjson, instead of listing fields by
 * hand as the Room and Family attachments do.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.share.bean.InAppSharingTeamInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InAppSharingTeamAttachment extends CustomAttachment {

    private String uid;
    private InAppSharingTeamInfo info;

    public InAppSharingTeamAttachment() {
        super(22, 223);
    }

    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        return JSON.parseObject(gson.toJson(info));
    }

    @Override
    protected void parseData(JSONObject data) {
        Gson gson = new Gson();
        info = gson.fromJson(data.toJSONString(), InAppSharingTeamInfo.class);
    }
}
