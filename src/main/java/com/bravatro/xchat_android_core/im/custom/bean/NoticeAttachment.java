/*
 * Carries eight notice values, moved to and from JSON under keys named like the fields. packData
 * writes all eight and parseData reads the same keys after the base class has parsed, so a pack
 * and parse round trip keeps every value. Only setters and getters change or expose the values
 * between those two steps.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

//公告
public class NoticeAttachment extends CustomAttachment {

    private String desc;
    private int pageType;
    private String picUrl;
    private int routerType;
    private String routerValue;
    private String title;
    private String topicId;
    private String webUrl;

    public NoticeAttachment(int first, int second) {
        super(first, second);
    }

    public String getDesc() {
        return desc;
    }

    public int getPageType() {
        return pageType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getRouterType() {
        return routerType;
    }

    public String getRouterValue() {
        return routerValue;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getWebUrl() {
        return webUrl;
    }

    @Override
    protected JSONObject packData() {
        // The int fields always go in as numbers, 0 when never set, while string fields that were
        // never set go in as null.
        JSONObject data = new JSONObject();
        data.put("title", this.title);
        data.put("desc", this.desc);
        data.put("picUrl", this.picUrl);
        data.put("webUrl", this.webUrl);
        data.put("pageType", this.pageType);
        data.put("routerType", this.routerType);
        data.put("routerValue", this.routerValue);
        data.put("topicId", this.topicId);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // getString returns null for an absent key, so each string field is overwritten on every
        // parse, unlike the two guarded int fields below.
        this.title = data.getString("title");
        this.desc = data.getString("desc");
        this.picUrl = data.getString("picUrl");
        this.webUrl = data.getString("webUrl");
        // Only pageType and routerType are guarded: without the key each keeps its current value,
        // which is 0 on a new instance.
        if (data.containsKey("pageType")) {
            this.pageType = data.getInteger("pageType");
        }
        if (data.containsKey("routerType")) {
            this.routerType = data.getInteger("routerType");
        }
        // routerValue and topicId follow the same rule as the other strings and become null when
        // their key is missing.
        this.routerValue = data.getString("routerValue");
        this.topicId = data.getString("topicId");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public void setRouterValue(String routerValue) {
        this.routerValue = routerValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
