/*
 * Holds a welcome message between two users, each with a uid and nick, always created with type
 * codes 2 and 24 and stored as four fastjson keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class WelcomeAttachment extends CustomAttachment {

    public long sendUid;
    public long targetUid;
    public String sendNick;
    public String targetNick;

    public WelcomeAttachment() {
        super(2, 24);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("sendNick", sendNick);
        data.put("targetNick", targetNick);
        data.put("sendUid", sendUid);
        data.put("targetUid", targetUid);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The base class parses the payload first; a missing sendUid or targetUid then throws,
        // since getLong's null result cannot unbox into a long.
        super.parseData(data);
        sendNick = data.getString("sendNick");
        targetNick = data.getString("targetNick");
        sendUid = data.getLong("sendUid");
        targetUid = data.getLong("targetUid");
    }


}
