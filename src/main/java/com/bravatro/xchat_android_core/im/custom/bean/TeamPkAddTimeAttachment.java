/*
 * Carries a nick, a uid and two time figures, pkRemainTime and addTime, as a custom attachment
 * whose first type code is fixed at 51. Each field maps to a JSON key of the same name in both
 * packData and parseData.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 增长PK时间
 */

public class TeamPkAddTimeAttachment extends CustomAttachment {
    public String nick;
    public long pkRemainTime;
    public long addTime;
    public long uid;

    public TeamPkAddTimeAttachment(int second) {
        super(51, second);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("nick", nick);
        jsonObject.put("pkRemainTime", pkRemainTime);
        jsonObject.put("addTime", addTime);
        jsonObject.put("uid", uid);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Keys are read without containsKey checks, so a missing nick becomes null rather than
        // keeping its earlier value.
        nick = data.getString("nick");
        pkRemainTime = data.getLong("pkRemainTime");
        addTime = data.getLong("addTime");
        uid = data.getLong("uid");
    }
}
