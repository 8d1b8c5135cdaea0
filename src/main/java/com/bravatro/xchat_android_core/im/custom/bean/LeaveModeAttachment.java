/*
 * Holds nick, gender and avatar for a custom attachment built with the pair 43 and 431, writing
 * them to a JSONObject and reading them back key by key.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class LeaveModeAttachment extends CustomAttachment {

    public String nick;
    public int gender;
    public String avatar;// 头像

    public LeaveModeAttachment() {
        super(43, 431);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // Null strings are left out of the payload, but gender is always written, as 0 when it was
        // never set.
        if (null != nick) {
            data.put("nick", nick);
        }
        data.put("gender", gender);

        if (null != avatar) {
            data.put("avatar", avatar);
        }
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (null == data) {
            return;
        }
        // Only keys that are present overwrite fields, so a missing key keeps the current value.
        if (data.containsKey("nick")) {
            nick = data.getString("nick");
        }
        if (data.containsKey("gender")) {
            gender = data.getIntValue("gender");
        }
        if (data.containsKey("avatar")) {
            avatar = data.getString("avatar");
        }
    }
}
