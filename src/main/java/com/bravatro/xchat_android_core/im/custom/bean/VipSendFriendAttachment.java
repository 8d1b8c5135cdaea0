/*
 * Carries a VIP-related friend message payload: the user fields uid, erbanNo, nick and avatar, a
 * text content, and VIP id, name, logo and image. packData writes each field to a fastjson object
 * under a key equal to its field name, and parseData reads those same keys back, so a renamed key
 * must change in both methods together.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class VipSendFriendAttachment extends CustomAttachment {

    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private String content;
    private int vipId;
    private String vipName;
    private String vipLogo;
    private String vipImg;

    /**
     * main and sub go straight to CustomAttachment; this class fixes neither, so the caller
     * chooses the type codes.
     */
    public VipSendFriendAttachment(int main, int sub) {
        super(main, sub);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("erbanNo", erbanNo);
        data.put("nick", nick);
        data.put("avatar", avatar);
        data.put("content", content);
        data.put("vipId", vipId);
        data.put("vipName", vipName);
        data.put("vipLogo", vipLogo);
        data.put("vipImg", vipImg);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLong returns a boxed Long, so a payload lacking uid or erbanNo throws when unboxed
        // into the primitive field, while getIntValue yields 0 for a missing vipId and missing
        // strings become null.
        uid = data.getLong("uid");
        erbanNo = data.getLong("erbanNo");
        nick = data.getString("nick");
        avatar = data.getString("avatar");
        content = data.getString("content");
        vipId = data.getIntValue("vipId");
        vipName = data.getString("vipName");
        vipLogo = data.getString("vipLogo");
        vipImg = data.getString("vipImg");
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getVipLogo() {
        return vipLogo;
    }

    public void setVipLogo(String vipLogo) {
        this.vipLogo = vipLogo;
    }

    public String getVipImg() {
        return vipImg;
    }

    public void setVipImg(String vipImg) {
        this.vipImg = vipImg;
    }
}
