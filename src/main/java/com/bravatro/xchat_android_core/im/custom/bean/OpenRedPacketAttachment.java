/*
 * Carries a nick and a goldNum under keys of the same names, with the codes fixed at 50 and 502.
 * packData and parseData use matching keys, so both values survive a round trip.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

//通知拆开红包
public class OpenRedPacketAttachment extends CustomAttachment {

    public String nick;
    public int goldNum;

    public OpenRedPacketAttachment() {
        super(50, 502);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonPrizeInfo = new JSONObject();
        jsonPrizeInfo.put("nick", nick);
        jsonPrizeInfo.put("goldNum", goldNum);
        return jsonPrizeInfo;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        this.nick = data.getString("nick");
        this.goldNum = data.getInteger("goldNum");
    }

}
