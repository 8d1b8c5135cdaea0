/*
 * Carries a user's nameplate list as a custom IM attachment. packData sends uid and the list,
 * serialised to JSON text and parsed back into a fastjson array. parseData reads uid and rebuilds
 * the list as NameplateBean objects.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.room.bean.NameplateBean;

import java.util.ArrayList;

public class NameplateAttachment extends CustomAttachment {
    public ArrayList<NameplateBean> nameplate;
    public String uid;
    public NameplateAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("uid",uid);
        // Going through text turns each NameplateBean into a plain JSON object within the array.
        jsonObject.put("nameplate",JSON.parseArray(JSON.toJSONString(nameplate)));
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // data and its nameplate array are required; a missing array makes toString throw.
        uid = data.getString("uid");
        nameplate = new ArrayList<>();
        // The cast relies on fastjson's parseArray returning an ArrayList.
        nameplate= (ArrayList<NameplateBean>) JSON.parseArray(data.getJSONArray("nameplate").toString(),NameplateBean.class);

    }
}
