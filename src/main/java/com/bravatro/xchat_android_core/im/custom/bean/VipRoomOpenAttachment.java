/*
 * Carries a notice about a room opened by a VIP user. It holds the user's ids, nick and avatar,
 * the room ids, content text, two SVGA strings, two timing ints, the VIP id and name, and two
 * flags. packData writes all fifteen private fields under keys equal to their names and parseData
 * reads the same keys back, so the two must change together when a field is added. The caller
 * supplies both type codes.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 房间，vip开房提示
 */

public class VipRoomOpenAttachment extends CustomAttachment {

    private long uid;
    private long erbanNo;
    private String nick;
    private long roomUid;
    private long roomId;
    private String avatar;
    private String content;
    private String svga;
    private String matchSvgaUrl;
    private int duration;
    private int textScrollTime;
    private int vipId;
    private String vipName;
    // 是否显示跳转房间
    private boolean isSkipRoom;
    private boolean isBlack;

    /**
     * Unlike attachments that pin the first type code, this one takes both codes from the caller.
     */
    public VipRoomOpenAttachment(int first, int second) {
        super(first, second);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public String getMatchSvgaUrl() {
        return matchSvgaUrl;
    }

    public String getNick() {
        return nick;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public String getSvga() {
        return svga;
    }

    public int getTextScrollTime() {
        return textScrollTime;
    }

    public long getUid() {
        return uid;
    }

    public int getVipId() {
        return vipId;
    }

    public String getVipName() {
        return vipName;
    }

    /**
     * The boolean accessors pair isBlack with setBlack and isSkipRoom with setSkipRoom, while the
     * fields and JSON keys keep the is prefix.
     */
    public boolean isBlack() {
        return isBlack;
    }

    public boolean isSkipRoom() {
        return isSkipRoom;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();

        data.put("uid", uid);
        data.put("erbanNo", erbanNo);
        data.put("nick", nick);
        data.put("roomUid", roomUid);
        data.put("roomId", roomId);
        data.put("avatar", avatar);
        data.put("content", content);
        data.put("svga", svga);
        data.put("matchSvgaUrl", matchSvgaUrl);
        data.put("duration", duration);
        data.put("textScrollTime", textScrollTime);
        data.put("vipId", vipId);
        data.put("vipName", vipName);
        // The keys are written literally as isSkipRoom and isBlack, matching parseData, rather
        // than the bean-style names skipRoom and black implied by the setters.
        data.put("isSkipRoom", isSkipRoom);
        data.put("isBlack", isBlack);

        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = data.getLong("uid");
        erbanNo = data.getLong("erbanNo");
        // String fields are assigned without containsKey checks, so a key missing from the payload
        // sets the field to null instead of keeping its previous value.
        nick = data.getString("nick");
        roomUid = data.getLong("roomUid");
        roomId = data.getLong("roomId");
        avatar = data.getString("avatar");
        content = data.getString("content");
        svga = data.getString("svga");
        matchSvgaUrl = data.getString("matchSvgaUrl");
        // getIntValue and getBooleanValue return 0 or false for a missing or null key. duration,
        // textScrollTime, vipId, isSkipRoom and isBlack therefore fall back to those defaults when
        // absent.
        duration = data.getIntValue("duration");
        textScrollTime = data.getIntValue("textScrollTime");
        vipId = data.getIntValue("vipId");
        vipName = data.getString("vipName");
        isSkipRoom = data.getBooleanValue("isSkipRoom");
        isBlack = data.getBooleanValue("isBlack");
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setMatchSvgaUrl(String matchSvgaUrl) {
        this.matchSvgaUrl = matchSvgaUrl;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setSkipRoom(boolean skipRoom) {
        isSkipRoom = skipRoom;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public void setTextScrollTime(int textScrollTime) {
        this.textScrollTime = textScrollTime;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }
}
