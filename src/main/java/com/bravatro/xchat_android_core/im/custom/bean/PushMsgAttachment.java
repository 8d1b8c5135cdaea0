/*
 * Wraps a PushMsgBean for codes fixed at 17 and 171. parseData builds a fresh bean from eight
 * keys, and packData writes the same keys back from it.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;

/**
 * <p> 推送消息
 */
public class PushMsgAttachment extends CustomAttachment {

    private PushMsgBean mPushMsgBean;

    public PushMsgAttachment() {
        super(17,
                171);
    }

    public PushMsgBean getPushMsgBean(){
        return mPushMsgBean ;
    }

    @Override
    protected JSONObject packData() {
        // Needs mPushMsgBean to be set, and in this class only parseData sets it, so pack only an
        // instance that has already been parsed.
        JSONObject jsonPrizeInfo = new JSONObject();
        jsonPrizeInfo.put("title", mPushMsgBean.getTitle());
        jsonPrizeInfo.put("msg", mPushMsgBean.getMsg());
        jsonPrizeInfo.put("pageType",mPushMsgBean.getPageType());
        jsonPrizeInfo.put("routerType",mPushMsgBean.getRouterType());
        jsonPrizeInfo.put("routerValue",mPushMsgBean.getRouterValue());
        jsonPrizeInfo.put("planId",mPushMsgBean.getPlanId());
        jsonPrizeInfo.put("system",mPushMsgBean.isSystem());
        jsonPrizeInfo.put("pic",mPushMsgBean.getPic());
        return jsonPrizeInfo;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // A new bean is made on each parse, so no value from an earlier parse carries over.
        mPushMsgBean = new PushMsgBean();
        mPushMsgBean.setTitle(data.getString("title"));
        mPushMsgBean.setMsg(data.getString("msg"));
        // getIntValue gives 0 when the key is absent, so a missing pageType or routerType reads as
        // 0.
        mPushMsgBean.setPageType(data.getIntValue("pageType"));
        mPushMsgBean.setRouterType(data.getIntValue("routerType"));
        mPushMsgBean.setRouterValue(data.getString("routerValue"));
        mPushMsgBean.setPlanId(data.getLong("planId"));
        mPushMsgBean.setSystem(data.getBoolean("system"));
        mPushMsgBean.setPic(data.getString("pic"));
    }
}
