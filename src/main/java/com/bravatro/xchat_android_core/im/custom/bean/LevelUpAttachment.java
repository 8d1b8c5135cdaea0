/*
 * Holds level-up details for a custom attachment whose pair of values is chosen by the caller. It
 * copies seven string fields to and from a JSONObject.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class LevelUpAttachment extends CustomAttachment {

    /**
     * type is set only through its accessors; packData and parseData neither write nor read it.
     */
    public int type;
    public String levelSeq;// 等级序号
    public String levelName;
    public String levelNotice;
    public String levelLarge;// 大图
    public String levelUrl;
    public String nick;
    public String avatar;// 头像

    public LevelUpAttachment(int first, int second) {
        super(first, second);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // All seven keys are put even when a field is null.
        data.put("levelSeq", levelSeq);
        data.put("levelName", levelName);
        data.put("levelNotice", levelNotice);
        data.put("levelLarge", levelLarge);
        data.put("levelUrl", levelUrl);
        data.put("nick", nick);
        data.put("avatar", avatar);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // fastjson getString returns null for a missing key, so an absent key clears the field
        // instead of keeping its old value.
        levelSeq = data.getString("levelSeq");
        levelName = data.getString("levelName");
        levelNotice = data.getString("levelNotice");
        levelLarge = data.getString("levelLarge");
        levelUrl = data.getString("levelUrl");
        nick = data.getString("nick");
        avatar = data.getString("avatar");
    }
}
