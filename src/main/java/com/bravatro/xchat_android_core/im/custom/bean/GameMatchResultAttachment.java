/*
 * Holds a match game result broadcast. The raw payload is kept as a string so packData can rebuild
 * it unchanged, and only the winner uid is pulled out.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

/**
 * <p>
 * description：匹配游戏结束广播
 */
public class GameMatchResultAttachment extends CustomAttachment {
    /**
     * 赢家
     */
    private long uid;

    private String json;

    public GameMatchResultAttachment(int first, int second) {
        super(first, second);
    }

    public long getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(json);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            json = data.toJSONString();
            // json is stored before uid is read. A payload without "uid" therefore keeps its text,
            // uid stays 0, and the error is logged.
            uid = data.getLong("uid");
        }catch (Exception e){
            AbsNimLog.e(data.toJSONString());
            AbsNimLog.e(e.getMessage());
        }
    }
}
