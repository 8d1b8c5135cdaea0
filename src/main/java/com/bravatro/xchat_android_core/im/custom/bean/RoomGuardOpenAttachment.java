/*
 * Carries a guard-open notice under codes 56 and 563 with a guard name, an operator type, and a
 * user's uid and nick. No setters exist, so in this class the fields are filled only by parseData,
 * and packData writes the same four keys back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomGuardOpenAttachment extends CustomAttachment {

    private String guardName;
    private int operatorType;
    private String nick;
    private long uid;

    public RoomGuardOpenAttachment() {
        super(56, 563);
    }

    public String getGuardName() {
        return guardName;
    }

    public String getNick() {
        return nick;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public long getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("guardName", guardName);
        object.put("operatorType", operatorType);
        object.put("uid", uid);
        object.put("nick", nick);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Returns early on null after the superclass parse; otherwise missing keys give 0 for
        // numbers and null for strings.
        if (data == null) return;
        guardName = data.getString("guardName");
        operatorType = data.getIntValue("operatorType");
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
    }
}
