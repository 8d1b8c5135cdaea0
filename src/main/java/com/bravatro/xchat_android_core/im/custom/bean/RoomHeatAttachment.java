/*
 * Reports a room's heat standing: room id, room uid, heat score, rank, a tag and a timestamp,
 * written and read under matching keys by packData and parseData. Both type codes come from the
 * caller.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomHeatAttachment extends CustomAttachment {

    private long roomId;
    private long roomUid;
    private long heatScore;
    private int rank;
    private String roomTag;
    private long timestamp;

    public RoomHeatAttachment(int first, int second) {
        super(first, second);
    }

    public long getHeatScore() {
        return heatScore;
    }

    public int getRank() {
        return rank;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Takes an int and widens it into the long field, so a score beyond int range can reach this
     * object only through parseData.
     */
    public void setHeatScore(int heatScore) {
        this.heatScore = heatScore;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    protected JSONObject packData() {
        JSONObject json = new JSONObject();
        json.put("roomId", roomId);
        json.put("roomUid", roomUid);
        json.put("heatScore", heatScore);
        json.put("rank", rank);
        json.put("roomTag", roomTag);
        json.put("timestamp", timestamp);
        return json;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLong returns a boxed Long that is unboxed into a primitive, so the payload must
        // contain roomId, roomUid, heatScore and timestamp; rank uses getIntValue and becomes 0
        // when absent.
        roomId = data.getLong("roomId");
        roomUid = data.getLong("roomUid");
        heatScore = data.getLong("heatScore");
        rank = data.getIntValue("rank");
        roomTag = data.getString("roomTag");
        timestamp = data.getLong("timestamp");
    }
}
