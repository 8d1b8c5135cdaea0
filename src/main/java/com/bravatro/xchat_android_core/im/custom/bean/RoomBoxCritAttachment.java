/*
 * Carries a prize record, moved to and from JSON under keys named like its five fields. packData
 * and parseData use the same keys, so a round trip keeps every value. Boxed number fields let
 * missing values stay null instead of turning into 0.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * <p> 消息宝箱暴击
 */
public class RoomBoxCritAttachment extends CustomAttachment {

    private String timePoint;
    /**
     * uid and prizeNum are boxed, so an absent key leaves null rather than failing on unboxing,
     * and their getters can return null.
     */
    private Long uid;
    private String nick;
    private String prizeName;
    private Integer prizeNum;

    public RoomBoxCritAttachment(int first, int second) {
        super(first, second);
    }

    public String getNick() {
        return nick;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public Integer getPrizeNum() {
        return prizeNum;
    }

    public String getTimePoint() {
        return timePoint;
    }

    public Long getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        // Values go in as the objects they are, so a null uid or prizeNum is stored as null, not
        // 0.
        JSONObject data = new JSONObject();
        data.put("timePoint", this.timePoint);
        data.put("uid", this.uid);
        data.put("nick", this.nick);
        data.put("prizeName", this.prizeName);
        data.put("prizeNum", this.prizeNum);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Every field is overwritten on each parse and becomes null for any missing key, because
        // all five getters used here return objects.
        this.timePoint = data.getString("timePoint");
        this.uid = data.getLong("uid");
        this.nick = data.getString("nick");
        this.prizeName = data.getString("prizeName");
        this.prizeNum = data.getInteger("prizeNum");
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeNum(Integer prizeNum) {
        this.prizeNum = prizeNum;
    }

    public void setTimePoint(String timePoint) {
        this.timePoint = timePoint;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "RoomBoxCritAttachment{" +
                "timePoint=" + timePoint +
                "', uid=" + uid +
                "', nick=" + nick +
                "', prizeName=" + prizeName +
                "', prizeNum=" + prizeNum ;
    }
}
