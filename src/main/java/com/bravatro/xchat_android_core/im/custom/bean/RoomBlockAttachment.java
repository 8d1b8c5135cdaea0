/*
 * Carries room block details as a ResRoomBlock converted with Gson in both directions. packData
 * serializes it and reparses the text into a fastjson object, and parseData decodes the whole
 * message data with Gson. The nested class is plain data, so its field names are the JSON keys
 * that Gson matches.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

import java.io.Serializable;

public class RoomBlockAttachment extends CustomAttachment {

    /**
     * Public and also returned by the getter; it stays null until a parse succeeds or a caller
     * assigns it.
     */
    public ResRoomBlock resRoomBlock;

    public ResRoomBlock getResRoomBlock() {
        return resRoomBlock;
    }

    public RoomBlockAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        String json = new Gson().toJson(resRoomBlock);
        JSONObject jsonObject = JSON.parseObject(json);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // The field is assigned only after decoding succeeds, so malformed data is logged, raw
            // text first and then the error message, and the previous value stays.
            ResRoomBlock resRoomBlock2 = new Gson().fromJson(data.toJSONString(), ResRoomBlock.class);
            resRoomBlock = resRoomBlock2;
        } catch (Exception e) {
            AbsNimLog.e(data.toJSONString());
            AbsNimLog.e(e.getMessage());
        }
    }

    /**
     * Gson fills these private fields by name, so renaming one stops its key from being read. The
     * times are kept as the strings received, with no date parsing.
     */
    public static class ResRoomBlock implements Serializable {
        private int adminId;
        private String blockDesc;
        private String blockEndTime;
        private String blockStartTime;
        /**
         * Gson ignores unknown keys, and absent ones leave the defaults: 0 for adminId and
         * blockStatus, null for the strings.
         */
        private int blockStatus;
        private String erbanNo;
        private String roomUid;
        private String updateTime;

        public int getAdminId() {
            return adminId;
        }

        public String getBlockDesc() {
            return blockDesc;
        }

        public String getBlockEndTime() {
            return blockEndTime;
        }

        public String getBlockStartTime() {
            return blockStartTime;
        }

        public int getBlockStatus() {
            return blockStatus;
        }

        public String getErbanNo() {
            return erbanNo;
        }

        public String getRoomUid() {
            return roomUid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAdminId(int adminId) {
            this.adminId = adminId;
        }

        public void setBlockDesc(String blockDesc) {
            this.blockDesc = blockDesc;
        }

        public void setBlockEndTime(String blockEndTime) {
            this.blockEndTime = blockEndTime;
        }

        public void setBlockStartTime(String blockStartTime) {
            this.blockStartTime = blockStartTime;
        }

        public void setBlockStatus(int blockStatus) {
            this.blockStatus = blockStatus;
        }

        public void setErbanNo(String erbanNo) {
            this.erbanNo = erbanNo;
        }

        public void setRoomUid(String roomUid) {
            this.roomUid = roomUid;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
