/*
 * Custom IM attachment for mic-queue events, holding the member uid, the slot position, the acting
 * user and display names. It converts them to and from a fastjson object. packData writes only
 * these scalar fields. parseData lets the superclass parse first, then copies back only the keys
 * present, so absent keys keep their current values.
 */
package com.bravatro.xchat_android_core.bean.attachmsg;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

/**
 * 麦序消息
 */
public class RoomQueueMsgAttachment extends CustomAttachment {
    /**
     * 成员id
     */
    public String uid;

    /**
     * 麦序/队列 位置
     */
    public int micPosition;

    /**
     * Neither written by packData nor read by parseData, so it never travels with the message.
     */
    public RoomQueueInfo roomQueueInfo;

    /**
     * 执行操作人
     */
    public long   handleUid;
    public String handleNick;
    public String targetNick;

    public String erbanNo;

    /**
     * first and second go straight to CustomAttachment, which defines their meaning.
     */
    public RoomQueueMsgAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();

        // Null strings are omitted rather than sent as JSON null, so a receiver's parseData leaves
        // its own value unchanged.
        if (uid != null) {
            object.put("uid", uid);
        }

        // Primitives have no null state, so micPosition and handleUid are always written; an unset
        // handleUid goes out as 0.
        object.put("micPosition", micPosition);

        object.put("handleUid", handleUid);

        if (handleNick != null) {
            object.put("handleNick", handleNick);
        }
        if (targetNick != null) {
            object.put("targetNick", targetNick);
        }

        if (erbanNo != null) {
            object.put("erbanNo", erbanNo);
        }

        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // A null payload leaves every field as it was.
        if (data != null) {
            if (data.containsKey("uid")) {
                uid = data.getString("uid");
            }
            if (data.containsKey("micPosition")) {
                // getIntValue yields 0 if the key holds a JSON null, so such a position reads as
                // slot 0.
                micPosition = data.getIntValue("micPosition");
            }
            if (data.containsKey("handleUid")) {
                handleUid = data.getLongValue("handleUid");
            }
            if (data.containsKey("handleNick")) {
                handleNick = data.getString("handleNick");
            }
            if (data.containsKey("targetNick")) {
                targetNick = data.getString("targetNick");
            }
            if (data.containsKey("erbanNo")) {
                erbanNo = data.getString("erbanNo");
            }
        }
    }
}
