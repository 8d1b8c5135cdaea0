/*
 * Packs an InAppSharingFamilyInfo into a flat JSONObject for a custom attachment built with the
 * pair 22 and 222. parseData rebuilds the whole info object from that JSONObject with Gson.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.share.bean.InAppSharingFamilyInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InAppSharingFamilyAttachment extends CustomAttachment {

    private String uid;
    private InAppSharingFamilyInfo info;

    public InAppSharingFamilyAttachment() {
        super(22, 222);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();

        // JSON.toJSON turns the nested info into a fastjson tree so it nests as an object, while
        // the other five fields sit beside it at top level. parseData reads this same layout back.
        object.put("info", JSON.toJSON(info.getInfo()));
        object.put("title", info.getTitle());
        object.put("avatar", info.getAvatar());
        object.put("actionName", info.getActionName());
        object.put("routerValue", info.getRouterValue());
        object.put("routerType", info.getRouterType());
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        Gson gson = new Gson();
        info = gson.fromJson(data.toJSONString(), InAppSharingFamilyInfo.class);
    }
}
