/*
 * Shared web link in a chat message, packed field by field under four fixed keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 应用内分享网页链接(22/226)
 */
public class InAppSharingLinkAttachment extends CustomAttachment {
    private String title;
    private String desc;
    private String url;
    private String imgUrl;

    public InAppSharingLinkAttachment() {
        super(22, 226);
    }

    /**
     * Calls this() first so the message type is set before the fields are assigned; desc stays
     * null.
     */
    public InAppSharingLinkAttachment(String title, String url, String imgUrl) {
        this();
        this.title = title;
        this.url = url;
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    @Override
    protected JSONObject packData() {
        // The keys here must match those read in parseData, or the link loses fields after a round
        // trip.
        JSONObject object = new JSONObject();
        object.put("title", title);
        object.put("desc", desc);
        object.put("url", url);
        object.put("imgUrl", imgUrl);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key reads as null, but data itself must be non-null.
        title = data.getString("title");
        desc = data.getString("desc");
        url = data.getString("url");
        imgUrl = data.getString("imgUrl");
    }
}
