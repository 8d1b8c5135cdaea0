/*
 * Lottery chat message that keeps its JSON payload as is, with no typed model.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 抽奖消息; 内容原样保留
 */
public class LotteryAttachment extends CustomAttachment {
    private JSONObject lotteryData;

    public LotteryAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        // Returns the same object that parseData stored, so any change to it is seen by both
        // methods.
        return lotteryData;
    }

    @Override
    protected void parseData(JSONObject data) {
        lotteryData = data;
    }
}
