/*
 * Holds an H5-style system message: a routing type and value, text, title, creation time and
 * cover. The six public fields are packed into a JSONObject under keys equal to their names and
 * read back from the same keys, with both type codes supplied by the caller. Every key is written
 * on pack, but parseData replaces only fields whose key is present in the payload.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 系统消息 - H5
 */

public class SysMsgMengShengH5Attachment extends CustomAttachment {

    public int routerType;
    public String routerValue;
    /**
     * 内容
     */
    public String msg;

    /**
     * 标题
     */
    public String title;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 封面图
     */
    public String cover;

    public SysMsgMengShengH5Attachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("routerType", routerType);
        jsonObject.put("routerValue", routerValue);
        jsonObject.put("msg", msg);
        jsonObject.put("title", title);
        jsonObject.put("createTime", createTime);
        jsonObject.put("cover", cover);

        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The superclass parse is called before this class reads its own fields.
        super.parseData(data);

        // A null payload is skipped, so every field keeps its current value.
        if (data != null) {
            // A missing key leaves the matching field as it was. A present key whose value is null
            // sets the String fields to null.
            if (data.containsKey("routerType")) {
                routerType = data.getInteger("routerType");
            }
            if (data.containsKey("routerValue")) {
                routerValue = data.getString("routerValue");
            }
            if (data.containsKey("msg")) {
                msg = data.getString("msg");
            }
            if (data.containsKey("title")) {
                title = data.getString("title");
            }
            if (data.containsKey("createTime")) {
                createTime = data.getString("createTime");
            }
            if (data.containsKey("cover")) {
                cover = data.getString("cover");
            }
        }
    }
}
