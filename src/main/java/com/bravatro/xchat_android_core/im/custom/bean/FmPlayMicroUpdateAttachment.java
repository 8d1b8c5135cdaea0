/*
 * Reports the uids now on the radio mics as a type 880/884 attachment. The list is stored as a
 * JSON string under "roomMicUid".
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
 * description：电台麦变更通知
 */
public class FmPlayMicroUpdateAttachment extends CustomAttachment {

    /**
     * 麦上用户uid
     */
    private List<Long> uids;


    public FmPlayMicroUpdateAttachment() {
        super(880, 884);
    }

    public List<Long> getUids() {
        return uids;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // A null or empty list leaves the key out, so parseData on the other side leaves uids
        // unset.
        if (!ListUtils.isListEmpty(uids)){
            // The list is nested as text, not as an array: uids [5, 7] becomes the string "[5,7]".
            data.put("roomMicUid",JSON.toJSONString(uids));
        }
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        if (data != null){
            String json = data.getString("roomMicUid");
            if (!TextUtils.isEmpty(json)){
                uids = JSON.parseObject(json, new TypeReference<List<Long>>() {});
            }
        }
    }
}
