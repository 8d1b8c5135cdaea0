/*
 * Carries a list of ShowLoverInfo entries. packData wraps them as a JSON array under the key
 * "data", and parseData reads that same key back, so both sides must agree on the wrapper.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;

import java.util.ArrayList;
import java.util.List;

public class BlindDateAttachment extends CustomAttachment {
    List<ShowLoverInfo> showLoverInfoList;

    public BlindDateAttachment(int second) {
        // The first value is fixed at 45, the same one BlindSvgaAttachment uses; only the second
        // comes from the caller.
        super(45, second);
    }

    public List<ShowLoverInfo> getShowLoverInfoList() {
        return showLoverInfoList;
    }

    @Override
    protected JSONObject packData() {
        // Serializing and then reparsing yields a fastjson array of plain objects, so two entries
        // become {"data":[{...},{...}]}.
        JSONArray jsonArray = JSON.parseArray(JSON.toJSONString(showLoverInfoList));
        JSONObject object = new JSONObject();
        object.put("data",jsonArray);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Logs the whole incoming payload before parsing it.
        AbsNimLog.e("parseData"+data.toJSONString());
        showLoverInfoList = new ArrayList<>();
        showLoverInfoList= JSON.parseArray(data.getJSONArray("data").toString(),ShowLoverInfo.class);
    }

    public void setShowLoverInfoList(List<ShowLoverInfo> showLoverInfoList) {
        this.showLoverInfoList = showLoverInfoList;
    }
}
