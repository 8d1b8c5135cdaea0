/*
 * Holds a topic-style system message: a routing type and value, text, title, creation time and
 * cover image. The six public fields map one-to-one to JSONObject keys of the same names, and the
 * caller supplies both type codes. packData emits all six keys, whereas parseData changes only
 * fields whose keys appear in the incoming payload.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 系统消息 - 话题
 */

public class SysMsgMengShengTopicAttachment extends CustomAttachment {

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

    public SysMsgMengShengTopicAttachment(int first, int second) {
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
        // Calls the superclass parse before reading this class's own fields.
        super.parseData(data);

        // With a null payload nothing is read and all fields keep their values.
        if (data != null) {
            // Each field is guarded by containsKey, so omitted keys preserve earlier values. A key
            // sent with a null value still writes null into a String field.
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
