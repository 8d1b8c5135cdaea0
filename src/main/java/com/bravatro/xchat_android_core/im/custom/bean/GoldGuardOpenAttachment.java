/*
 * Describes a gold guard activation broadcast of type 56/564: who opened it, the room they are in,
 * and the effects to show. packData writes each of the thirteen fields under a key equal to its
 * name, and parseData reads the same keys, so a packed object parses back to equal values.
 * Accessors are plain, except that setSkipRoom and setBlack drop the "is" prefix.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * description：金卫士开通
 */

public class GoldGuardOpenAttachment extends CustomAttachment {

    /**
     * 大哥uid
     */
    private long uid;

    /**
     * 大哥erbanNo
     */
    private long erbanNo;

    /**
     * 大哥昵称
     */
    private String nick;

    /**
     * 大哥所在房间uid
     */
    private long roomUid;

    /**
     * 大哥所在房间id
     */
    private long roomId;

    /**
     * 大哥头像
     */
    private String avatar;

    /**
     * 广播显示特效文本
     */
    private String content;

    /**
     * 椅子特效svga
     */
    private String svga;

    /**
     * 广播特效图片
     */
    private String matchSvgaUrl;

    /**
     * 多少秒后优先缓存下一条特效消息  单位：秒
     */
    private int duration;

    /**
     * 广播滚动时间
     */
    private int textScrollTime;

    /**
     * true:大哥在麦  false：大哥不在麦
     */
    private boolean isSkipRoom;

    /**
     * true：需要播放全屏雾效果svga
     */
    private boolean isBlack;


    public GoldGuardOpenAttachment() {
        // The type pair is fixed, and this no-argument constructor is the only one.
        super(56, 564);
    }

    public long getUid() {
        return uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getSvga() {
        return svga;
    }

    public String getMatchSvgaUrl() {
        return matchSvgaUrl;
    }

    public int getDuration() {
        return duration;
    }

    public int getTextScrollTime() {
        return textScrollTime;
    }

    public boolean isSkipRoom() {
        return isSkipRoom;
    }

    public boolean isBlack() {
        return isBlack;
    }

    @Override
    protected JSONObject packData() {
        // Primitive fields are always written, so a default object still sends uid 0, duration 0
        // and both flags false. Null strings go in as null values, which fastjson omits by default
        // when the object is turned into text.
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
        data.put("isSkipRoom", isSkipRoom);
        data.put("isBlack", isBlack);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The numeric ids are required. getLong returns null for a missing key, and unboxing it
        // into these long fields throws, stopping the parse midway.
        uid = data.getLong("uid");
        erbanNo = data.getLong("erbanNo");
        // A missing string key simply leaves its field null.
        nick = data.getString("nick");
        roomUid = data.getLong("roomUid");
        roomId = data.getLong("roomId");
        avatar = data.getString("avatar");
        content = data.getString("content");
        svga = data.getString("svga");
        matchSvgaUrl = data.getString("matchSvgaUrl");
        // getIntValue turns a missing or null key into 0, so duration and textScrollTime are
        // optional, unlike the ids.
        duration = data.getIntValue("duration");
        textScrollTime = data.getIntValue("textScrollTime");
        // Both flags are required for the same unboxing reason as the ids. For example, a payload
        // with uid but no isSkipRoom throws here, after the earlier fields have already been set.
        isSkipRoom = data.getBoolean("isSkipRoom");
        isBlack = data.getBoolean("isBlack");
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public void setMatchSvgaUrl(String matchSvgaUrl) {
        this.matchSvgaUrl = matchSvgaUrl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTextScrollTime(int textScrollTime) {
        this.textScrollTime = textScrollTime;
    }

    public void setSkipRoom(boolean skipRoom) {
        isSkipRoom = skipRoom;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }
}
