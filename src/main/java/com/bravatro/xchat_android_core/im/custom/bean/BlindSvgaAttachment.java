/*
 * Sends a single SVGA resource string under the key "datingProcessSvga", which packData writes and
 * parseData reads back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class BlindSvgaAttachment extends CustomAttachment {


    public String datingProcessSvga;
    public BlindSvgaAttachment() {
        super(45, 452);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("datingProcessSvga", datingProcessSvga);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson returns null here when the key is absent.
        datingProcessSvga = data.getString("datingProcessSvga");
    }
}
