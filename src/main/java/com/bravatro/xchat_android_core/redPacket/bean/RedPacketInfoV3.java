/*
 * Holds one packet's id, sender, text, type and room id, with a getter and setter for each. Gson
 * maps redPacketId and sender through explicit keys and the other fields through their own names.
 * There are three ways to build one: empty, from a sender and id, or from a Parcel that supplies
 * only the id and the room id. Any field not given stays at its default, which is null, 0 or 0L.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

/*
* 红包信息 V3
* */
public class RedPacketInfoV3 implements Serializable {

    /**
     * The key equals the field name, so a rename of the field keeps JSON parsing intact as long as
     * the annotation stays.
     */
    @SerializedName("redPacketId")
    private String redPacketId;

    @SerializedName("sender")
    private UserInfo sender;  // 发送者
    /**
     * These three fields have no annotation, so Gson uses the field names as JSON keys; renaming
     * any of them changes the key it reads.
     */
    private String text;    // 内容
    private int type;       // 类型
    private long roomUid;


    /**
     * Reads a String and then a long, in that order, so the Parcel must have been written as
     * redPacketId followed by roomUid. sender, text and type stay at their defaults.
     */
    protected RedPacketInfoV3(Parcel in) {
        redPacketId = in.readString();
        roomUid = in.readLong();
    }

    /**
     * The no-argument form leaves every field at its default for setters or a deserializer to
     * fill.
     */
    public RedPacketInfoV3() {
    }

    /**
     * Sets only the sender and the id; text stays null, and type and roomUid stay 0.
     */
    public RedPacketInfoV3(UserInfo sender, String redPacketId) {
        this.sender = sender;
        this.redPacketId = redPacketId;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public UserInfo getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setSender(UserInfo sender) {
        this.sender = sender;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
