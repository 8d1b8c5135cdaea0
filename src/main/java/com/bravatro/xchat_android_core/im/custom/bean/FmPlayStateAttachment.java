/*
 * Reports a radio play-state change as a type 880/883 attachment. The room id goes under
 * "playRoomUid" and the state under "status". Mic uids go under "roomMicUid" as a JSON string, the
 * same layout FmPlayMicroUpdateAttachment uses.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

/**
 * <p>
 * description：电台播放状态变更通知
 */
public class FmPlayStateAttachment extends CustomAttachment {

    /**
     * 播放状态
     * 1：播放
     */
    private int state;

    /**
     * 房间id
     */
    private long roomId;

    private List<Long> uids;


    public FmPlayStateAttachment() {
        super(880, 883);
    }

    public long getRoomId() {
        return roomId;
    }

    /**
     * Only state 1 counts as playing; 0 or any other value reads as not playing.
     */
    public boolean isPlay(){
        return state==1;
    }

    public List<Long> getUids() {
        return uids;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        if (!ListUtils.isListEmpty(uids)){
            data.put("roomMicUid",JSON.toJSONString(uids));
        }
        data.put("playRoomUid",roomId);
        data.put("status",state);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        if (data != null){
            // Both keys are required. A missing one makes getLong or getInteger return null,
            // unboxing throws, and "roomMicUid" is then never read.
            roomId = data.getLong("playRoomUid");
            state = data.getInteger("status");
            String json = data.getString("roomMicUid");
            if (!TextUtils.isEmpty(json)){
                uids = JSON.parseObject(json, new TypeReference<List<Long>>() {});
            }
        }
    }
}
