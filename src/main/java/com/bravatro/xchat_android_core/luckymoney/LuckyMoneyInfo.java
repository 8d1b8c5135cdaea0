/*
 * A lucky-money packet with sender, receiver, amounts, claim counts and status. Two static helpers
 * convert it to and from a plain map with Gson.
 */
package com.bravatro.xchat_android_core.luckymoney;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 红包(家族/群聊)
 */
@Data
public class LuckyMoneyInfo implements Serializable {
    private int id;
    private int uid;
    private long senderUid;
    private String nick;
    private String avatar;
    private String receiveUid;
    private String receiveNick;
    private String familyId;
    private String tId;
    private float amount;
    private float claimedAmount;
    private float fee;
    private int num;
    private int claimedNum;
    private String coinName;
    private String message;
    private int status;
    private int claimStatus;
    private int showNoticeLevelInfo;

    /**
     * 存到消息本地扩展里的形式
     */
    public static Map<String, Object> convertToMap(LuckyMoneyInfo info) {
        // Round-trips through JSON text, so the map keys are the field names; Gson reads numbers
        // into Object as Double, so an int id of 5 comes back as 5.0.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(info), new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    public static LuckyMoneyInfo convertMapToObject(Map<String, Object> map) {
        Gson gson = new Gson();
        // Integral doubles such as 5.0 are read back into the int fields, so a map produced by
        // convertToMap restores the object.
        return gson.fromJson(gson.toJson(map), LuckyMoneyInfo.class);
    }
}
