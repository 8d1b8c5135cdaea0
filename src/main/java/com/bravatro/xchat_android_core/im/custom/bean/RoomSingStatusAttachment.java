/*
 * Carries a user's status with nick, avatar and uid under codes 800 and 801. No setters exist, so
 * the fields are set only by parseData, and status stays -1 until a payload is parsed.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 描述：麦位状态更新
 */
public class RoomSingStatusAttachment extends CustomAttachment{

    private  String avatar;

    private  String nick;

    private long uid;

    private  int status = -1;

    public RoomSingStatusAttachment() {
        super(800, 801);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public int getStatus() {
        return status;
    }

    public long getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("status", status);
        object.put("nick", nick);
        object.put("avatar", avatar);
        object.put("uid", uid);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // status and uid are unboxed from getInteger and getLong, so both keys must be present,
        // while nick and avatar become null when absent.
        status = data.getInteger("status");
        nick = data.getString("nick");
        avatar = data.getString("avatar");
        uid = data.getLong("uid");
    }
}
