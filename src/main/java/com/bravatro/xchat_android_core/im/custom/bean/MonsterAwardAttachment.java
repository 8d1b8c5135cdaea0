/*
 * Carries a reward notice with a message, title and routing target as a custom IM attachment.
 * packData writes the four fields. parseData fills each only when its key is present.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class MonsterAwardAttachment extends CustomAttachment {

    public int mSecond;

    public String msg;

    public int routerType;

    public String routerValue;

    public String title;

    public MonsterAwardAttachment() {
        super(19, 191);
    }

    @Override
    protected JSONObject packData() {
        // Only routerType, msg, routerValue and title are written.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("routerType", routerType);
        jsonObject.put("msg", msg);
        jsonObject.put("routerValue", routerValue);
        jsonObject.put("title", title);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The base class parses first; then each field changes only if its key exists, so absent
        // keys leave earlier values untouched.
        super.parseData(data);
        if (data != null) {
            if (data.containsKey("msg")) {
                msg = data.getString("msg");
            }
            if (data.containsKey("routerType")) {
                // When present, routerType must hold a number, since a null Integer cannot unbox
                // into the int field.
                routerType = data.getInteger("routerType");
            }
            if (data.containsKey("routerValue")) {
                routerValue = data.getString("routerValue");
            }
            if (data.containsKey("title")) {
                title = data.getString("title");

            }
        }
    }
}
