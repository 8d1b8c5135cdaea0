/*
 * Carries a room box-prize notice as a JSON payload: packData writes uid, the prize list, the
 * notify level and three flags, and parseData reads them back from the same keys. Uid is written
 * only when above zero, and msgList and level only when non-null. On parse, each field except
 * showingAll is assigned only when its key is present, so a missing key leaves that field as it
 * was.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;

import java.util.ArrayList;

/**
 * 描述：房间开箱中奖
 */
public class RoomBoxPrizeAttachment extends CustomAttachment{

    public static final int ACT_TYPE_DANDAN = 1;
    public static final int ACT_TYPE_WHEEL_SURF = 2;

    public int uid;

    public ArrayList<PrizeBean> msgList;

    public GiftNotifyLevel level;

    public boolean sendMessage;

    public boolean isBlack;

    /**
     * Has a getter but no setter here, so within this class it is set only by parseData.
     */
    private boolean showingAll;

    public RoomBoxPrizeAttachment(int first, int second) {
        super(first, second);
    }

    public GiftNotifyLevel getLevel() {
        return level;
    }

    public ArrayList<PrizeBean> getMsgList() {
        return msgList;
    }

    public int getUid() {
        return uid;
    }

    public boolean isSendMessage() {
        return sendMessage;
    }

    public boolean isShowingAll() {
        return showingAll;
    }

    public void setLevel(GiftNotifyLevel level) {
        this.level = level;
    }

    public void setMsgList(ArrayList<PrizeBean> msgList) {
        this.msgList = msgList;
    }

    public void setSendMessage(boolean sendMessage) {
        this.sendMessage = sendMessage;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        if (uid > 0) {
            object.put("uid", uid);
        }
        if (msgList != null) {
            // The prize list goes through a JSON string, so the payload holds a fastjson JSONArray
            // of plain objects rather than the PrizeBean list itself.
            object.put("msgList", JSON.parseArray(JSON.toJSONString(msgList)));
        }
        if (level != null) {
            object.put("level", level);
        }
        object.put("sendMessage", sendMessage);
        object.put("isBlack", isBlack);
        object.put("showingAll", showingAll);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data.containsKey("uid")){
            uid = data.getInteger("uid");
        }
        if (data.containsKey("msgList")){
            msgList = new ArrayList<>();
            // Rebuilds PrizeBean objects from the array's string form, replacing the empty list
            // made on the line above.
            msgList = (ArrayList<PrizeBean>) JSON.parseArray(data.getJSONArray("msgList").toString(),PrizeBean.class);
        }
        if (data.containsKey("level")){
            level = JSON.parseObject(data.getJSONObject("level").toString(),GiftNotifyLevel.class);
        }
        if (data.containsKey("sendMessage")){
            sendMessage = data.getBoolean("sendMessage");
        }
        if (data.containsKey("isBlack")){
            isBlack = data.getBoolean("isBlack");
        }
        // getBooleanValue yields false for a missing key, so unlike the other fields showingAll is
        // reset on every parse.
        showingAll = data.getBooleanValue("showingAll");
    }
}
