/*
 * Attachment payload that carries one AllGiftInfo record. The record is converted to and from JSON
 * by pairing Gson with fastjson. packData serializes the record with Gson and reparses the text
 * into a fastjson object, and parseData does the reverse. JSON keys match the public field names
 * of AllGiftInfo.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.Serializable;

import lombok.Data;

public class AllGiftAttachment extends CustomAttachment {

    public AllGiftInfo allGiftInfo;
    public AllGiftAttachment(int first, int second) {
        super(first, second);
    }
    public AllGiftInfo getAllGiftInfo() {
        return allGiftInfo;
    }


    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        String data = gson.toJson(this.allGiftInfo);
        return JSON.parseObject(data);
    }


    @Override
    protected void parseData(JSONObject data) {
        Gson gson = new Gson();
        // Gson fills only the fields whose keys are present, so absent numbers stay 0 and absent
        // strings stay null; unknown keys are ignored.
        this.allGiftInfo = gson.fromJson(data.toJSONString(), AllGiftInfo.class);
    }

    public void setAllGiftInfo(AllGiftInfo allGiftInfo) {
        this.allGiftInfo = allGiftInfo;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for these fields.
     */
    @Data
    public static class AllGiftInfo implements Serializable {

        public String giftUrl;
        public String sendNick;
        public String roomTitle;
        public String giftName;
        public String msg;
        public int giftNum;
        public long roomUid;
        public long sendUid;
        public long recvUid;

    }
}
