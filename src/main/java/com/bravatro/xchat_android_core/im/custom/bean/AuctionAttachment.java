/*
 * Auction chat message; its data converts to and from AuctionInfo with fastjson.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.room.auction.bean.AuctionInfo;

/**
 * 房间竞拍消息
 */
public class AuctionAttachment extends CustomAttachment {
    private AuctionInfo auctionInfo;

    public AuctionAttachment(int first, int second) {
        super(first, second);
    }

    public AuctionInfo getAuctionInfo() {
        return auctionInfo;
    }

    @Override
    protected JSONObject packData() {
        // The cast expects auctionInfo to become a JSON object; a null auctionInfo packs as null.
        return (JSONObject) JSON.toJSON(auctionInfo);
    }

    @Override
    protected void parseData(JSONObject data) {
        // data must not be null, because toJSONString is called on it.
        auctionInfo = JSON.parseObject(data.toJSONString(), AuctionInfo.class);
    }
}
