/*
 * Carries a room tip that names an acting user and a target user, with welcome and content text;
 * type codes come from the caller. packData and parseData use the same six keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.string.StringUtil;

public class RoomTipAttachment extends CustomAttachment {

    public String nick;
    public long uid;

    public long targetUid;
    public String targetNick;

    /**
     * clicked is never packed or parsed, so it is not part of the payload and only code holding
     * this instance changes it.
     */
    public boolean clicked;

    public String welcome;

    public String content;

    public RoomTipAttachment(int first, int second) {
        super(first, second);
    }

    public String getContent() {
        return content;
    }

    public String getNick() {
        return nick;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public long getUid() {
        return uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject json = new JSONObject();
        json.put("uid", uid);
        json.put("nick", nick);
        json.put("targetUid", targetUid);
        // Packing has a side effect: a targetNick that StringUtil.isEmpty reports as empty is
        // replaced in the field itself by a fixed default string, so later reads of this instance
        // see that value too.
        if(StringUtil.isEmpty(targetNick))
            targetNick = "某某";
        json.put("targetNick", targetNick);
        json.put("welcome", welcome);
        json.put("content", content);
        return json;
    }

    @Override
    protected void parseData(JSONObject data) {
        // uid is unboxed from getLong and so must be present, while targetUid uses getLongValue
        // and becomes 0 when absent.
        uid = data.getLong("uid");
        nick = data.getString("nick");
        targetUid = data.getLongValue("targetUid");
        targetNick = data.getString("targetNick");
        welcome = data.getString("welcome");
        content = data.getString("content");
    }
}
