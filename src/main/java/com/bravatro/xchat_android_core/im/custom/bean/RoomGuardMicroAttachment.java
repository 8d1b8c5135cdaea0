/*
 * Announces a user going up or down, tagged with a guard type, under codes 56 and 561. newInstance
 * fills uid, nick, guard type and an up/down operation. packData writes those four fields, and
 * parseData reads them back after the superclass's parse. Operation 0 means up and 1 means down,
 * and isUpMicro tests only for 0, so any other value reads as not up.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomGuardMicroAttachment extends CustomAttachment {

    public static final int MICRO_TYPE_UP = 0;
    public static final int MICRO_TYPE_DOWN = 1;

    public static final int GUARD_TYPE_GOLD = 0;
    public static final int GUARD_TYPE_SILVER = 1;


    private int operation;
    private int guardType;
    private long uid;
    private String nick;

    public RoomGuardMicroAttachment() {
        super(56, 561);
    }

    /**
     * Builds through the no-arg constructor, so the codes stay fixed; for example, isUp=false
     * gives operation 1 (MICRO_TYPE_DOWN). guardType is stored as given and is not checked against
     * GUARD_TYPE_GOLD or GUARD_TYPE_SILVER.
     */
    public static RoomGuardMicroAttachment newInstance(long uid, String nick, boolean isUp, int guardType) {
        RoomGuardMicroAttachment attachment = new RoomGuardMicroAttachment();
        attachment.uid = uid;
        attachment.nick = nick;
        attachment.operation = isUp ? MICRO_TYPE_UP : MICRO_TYPE_DOWN;
        attachment.guardType = guardType;
        return attachment;
    }

    public int getGuardType() {
        return guardType;
    }

    public String getNick() {
        return nick;
    }

    public int getOperation() {
        return operation;
    }

    public long getUid() {
        return uid;
    }

    public boolean isUpMicro() {
        return operation == MICRO_TYPE_UP;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("operation", operation);
        object.put("guardType", guardType);
        object.put("uid", uid);
        object.put("nick", nick);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Runs after super.parseData, so it guards only the reads below; absent numeric keys
        // become 0 and an absent nick becomes null.
        if (data == null) return;
        operation = data.getIntValue("operation");
        guardType = data.getIntValue("guardType");
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
    }
}
