/*
 * Carries one ranked user's profile and ranking figures as a custom IM attachment payload,
 * converting between the nested RoomTopData bean and the fastjson JSONObject that CustomAttachment
 * exchanges. packData serializes the bean with Gson and reparses the resulting text with fastjson,
 * and parseData does the reverse; both steps pass through a JSON string because the two libraries
 * do not share object models. Outside code can only read the bean, through getRoomTopData. Within
 * this class it is assigned only in parseData.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

import java.io.Serializable;

public class RoomTopAttachment extends CustomAttachment {
    /**
     * Stays null until parseData succeeds, and parseData sets it back to null on any exception, so
     * callers of getRoomTopData must handle null.
     */
    private RoomTopData roomTopData;

    public RoomTopData getRoomTopData() {
        return roomTopData;
    }

    /**
     * Both type codes go straight to CustomAttachment, so this class fixes neither of them, unlike
     * attachments that hard-code the first code.
     */
    public RoomTopAttachment(int first,int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        // With no bean there is nothing to send, so null is returned instead of an empty object.
        if(roomTopData == null) return null;
        // Gson writes each field under its Java name, so renaming a RoomTopData field changes the
        // JSON key. By default Gson also leaves out null fields, so unset fields are absent from
        // the payload rather than present as null.
        String jsonString = new Gson().toJson(roomTopData);
        return JSON.parseObject(jsonString);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Any mapping failure is caught, for example an object where a string is expected. The raw
        // payload and the message are logged, and the bean is left null rather than partly filled.
        try {
            roomTopData = new Gson().fromJson(data.toJSONString(),RoomTopData.class);
        } catch (Exception e) {
            roomTopData = null;
            AbsNimLog.e(data.toJSONString());
            AbsNimLog.e(e.getMessage());
        }

    }

    /**
     * Every field is a String, so numeric figures such as ranking, rankValue or goldAmount arrive
     * as text and need explicit parsing before any arithmetic. Gson accepts a JSON number for a
     * String field, so 5 becomes "5". Serializable lets the bean travel through Java
     * serialization.
     */
    public static class RoomTopData implements Serializable{
        private String avatar;
        private String charmSeq;
        private String charmUrl;
        private String charmLarge;
        private String erbanNo;
        private String experSeq;
        private String experUrl;
        private String gender;
        private String nick;
        private String ranking;
        private String rankValue;
        private String uid;
        private String wealthLarge;
        private String goldAmount;

        public String getAvatar() {
            return avatar;
        }

        public String getCharmLarge() {
            return charmLarge;
        }

        public String getCharmSeq() {
            return charmSeq;
        }

        public String getCharmUrl() {
            return charmUrl;
        }

        public String getErbanNo() {
            return erbanNo;
        }

        public String getExperSeq() {
            return experSeq;
        }

        public String getExperUrl() {
            return experUrl;
        }

        public String getGender() {
            return gender;
        }

        public String getGoldAmount() {
            return goldAmount;
        }

        public String getNick() {
            return nick;
        }

        public String getRankValue() {
            return rankValue;
        }

        public String getRanking() {
            return ranking;
        }

        public String getUid() {
            return uid;
        }

        public String getWealthLarge() {
            return wealthLarge;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCharmLarge(String charmLarge) {
            this.charmLarge = charmLarge;
        }

        public void setCharmSeq(String charmSeq) {
            this.charmSeq = charmSeq;
        }

        public void setCharmUrl(String charmUrl) {
            this.charmUrl = charmUrl;
        }

        public void setErbanNo(String erbanNo) {
            this.erbanNo = erbanNo;
        }

        public void setExperSeq(String experSeq) {
            this.experSeq = experSeq;
        }

        public void setExperUrl(String experUrl) {
            this.experUrl = experUrl;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGoldAmount(String goldAmount) {
            this.goldAmount = goldAmount;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setRankValue(String rankValue) {
            this.rankValue = rankValue;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setWealthLarge(String wealthLarge) {
            this.wealthLarge = wealthLarge;
        }
    }
}
