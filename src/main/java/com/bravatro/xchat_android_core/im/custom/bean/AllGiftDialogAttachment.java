/*
 * Uses the same Gson-to-fastjson round trip as the other gift attachment, but for an
 * AllServiceGiftProtocol.DataBean. packData turns the bean into a fastjson object, and parseData
 * rebuilds the bean from the received object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

public class AllGiftDialogAttachment extends CustomAttachment {

    public AllServiceGiftProtocol.DataBean allGiftInfo;
    public AllGiftDialogAttachment(int first, int second) {
        super(first, second);
    }
    public AllServiceGiftProtocol.DataBean getAllGiftInfo() {
        return allGiftInfo;
    }


    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        String data = gson.toJson(this.allGiftInfo);
        return JSON.parseObject(data);
    }


    @Override
    protected void parseData(JSONObject data) {
        // A payload that Gson cannot map is logged and swallowed, so allGiftInfo keeps whatever
        // value it held before, which is null on a fresh instance.
        try {
            Gson gson = new Gson();
            this.allGiftInfo = gson.fromJson(data.toString(), AllServiceGiftProtocol.DataBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAllGiftInfo(AllServiceGiftProtocol.DataBean allGiftInfo) {
        this.allGiftInfo = allGiftInfo;
    }
}
