/*
 * Mutable bean for a system alert with title, message, cover, routing fields and creation time,
 * plus a toString that prints all of them for logging.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

public class TestSysMsgMengshengBean {
    /**
     *  "msg": "alert msg",
     *         "title": "alert title",
     *         "cover": "cover pic",
     *         "routerType": 0,
     *         "routerValue": "w=app&c=webview&record_uid={{b_uid}}&week_star_id={{id}}",
     *         "createTime": 123456
     */

    private String cover;

    private String createTime;

    private String msg;

    /**
     * routerType and createTime are Strings although the sample above shows them as numbers, so
     * any numeric use needs parsing.
     */
    private String routerType;

    /**
     * routerValue is stored verbatim, including any {{...}} placeholders; nothing in this class
     * fills them in.
     */
    private String routerValue;

    private String title;

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMsg() {
        return msg;
    }

    public String getRouterType() {
        return routerType;
    }

    public String getRouterValue() {
        return routerValue;
    }

    public String getTitle() {
        return title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRouterType(String routerType) {
        this.routerType = routerType;
    }

    public void setRouterValue(String routerValue) {
        this.routerValue = routerValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Reads through the getters rather than the fields, in the order msg, title, createTime,
        // routerType, routerValue, cover; a null field prints as the text null.
        return "msg = " + getMsg() + "  title = " + getTitle() + "  createTime = " + getCreateTime() + "  routerType = " + getRouterType()
                +"  routerValue = " + getRouterValue() + "  cover = " + getCover();
    }
}
