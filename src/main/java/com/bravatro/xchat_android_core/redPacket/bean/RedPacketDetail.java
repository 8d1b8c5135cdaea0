/*
 * Read-only view of a JSON document that Gson fills through the @SerializedName keys: a top-level
 * "redPacket" object and a "recordList" array. Neither the outer class nor the two inner classes
 * has setters, so values arrive only through deserialization or package-level field access.
 * RedPacket carries the packet's totals and state, and each RedPacketRecordItem carries one
 * receiving entry with its receiver as a UserInfo. Callers read the packet first and then walk the
 * record list, and each getter returns the stored field unchanged.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

/*
* 红包详细内容类
* 包括红包信息类
*      红包信息记录
* */
public class RedPacketDetail implements Serializable {

    /**
     * The Java name differs from the JSON key, so renaming this field is safe but changing the
     * annotation breaks parsing. If the key is missing, Gson leaves this null, so
     * getRecordItemList can return null.
     */
    @SerializedName("recordList")
    private List<RedPacketRecordItem> recordItemList;

    /**
     * Null when the "redPacket" key is absent, in which case every caller of getRedPacket must
     * handle null.
     */
    @SerializedName("redPacket")
    private RedPacket redPacket;

    public List<RedPacketRecordItem> getRecordItemList() {
        return recordItemList;
    }

    public RedPacket getRedPacket() {
        return redPacket;
    }

    /*
    * 红包信息记录类
    * 内有 红包信息实体类对象
    * */
    public class RedPacketRecordItem implements Serializable {
        /**
         * Kept as the raw JSON string, unlike the long timestamps in the other beans of this
         * package, so it is not parsed here.
         */
        @SerializedName("createTime")
        String createTime;

        @SerializedName("receiveAmount")
        long receiveAmount;

        @SerializedName("receiver")
        UserInfo receiver;

        /**
         * Filled from JSON but has no getter; outside this package it can only be read through
         * other means.
         */
        @SerializedName("redPacketId")
        String redPacketId;

        /**
         * Also read only through the field itself, since no getter is declared.
         */
        @SerializedName("uid")
        long uid;

        public String getCreateTime() {
            return createTime;
        }

        public long getReceiveAmount() {
            return receiveAmount;
        }

        public UserInfo getReceiver() {
            return receiver;
        }
    }

    /*
    * 红包实体信息类
    * */
    public class RedPacket implements Serializable {
        /**
         * Numeric fields default to 0 when their key is absent, so 0 cannot be told apart from
         * missing.
         */
        @SerializedName("amount")
        long amount;


        @SerializedName("count")
        long count;

        @SerializedName("createTime")
        String createTime;

        @SerializedName("id")
        String id;

        @SerializedName("receiveAmount")
        long receiveAmount;

        @SerializedName("receiveCount")
        long receiveCount;

        /**
         * Kept as a String here, while RedPacketInfoV3 holds roomUid as a long.
         */
        @SerializedName("roomUid")
        String roomUid;

        @SerializedName("sender")
        long sender;

        /**
         * A plain int copied from JSON; nothing in this class maps it to named states.
         */
        @SerializedName("status")
        int status;

        @SerializedName("text")
        String text;

        @SerializedName("type")
        int type;

        /**
         * Parsed from JSON but exposed by no getter.
         */
        @SerializedName("updateTime")
        String updateTime;

        public long getAmount() {
            return amount;
        }

        public long getCount() {
            return count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public long getReceiveAmount() {
            return receiveAmount;
        }

        public long getReceiveCount() {
            return receiveCount;
        }

        /**
         * The getter's name uses a lowercase u, but it returns the roomUid field read from the
         * "roomUid" key.
         */
        public String getRoomuid() {
            return roomUid;
        }

        public long getSender() {
            return sender;
        }

        public int getStatus() {
            return status;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }
    }
}
