/*
 * Reads the broadcast fields by overriding fromJson rather than parseData, and does so after the
 * base fromJson has run. packData writes the same five keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_library.utils.NumberUtils;

/**
 * 发起召集广播
 */
public class ConveneMessageAttachment extends CustomAttachment {

    public long roomUid = 0;
    public String title;
    public String desc;
    public String avatar;
    public String conveneId;

    public ConveneMessageAttachment() {
        super(60, 601);
    }

    @Override
    public void fromJson(JSONObject data) {
        super.fromJson(data);
        if (data == null) return;
        // roomUid may arrive as a string or a number. "12345" goes through NumberUtils.toLong and
        // 12345 is converted directly, both giving 12345L. Any other type leaves roomUid
        // unchanged, which is 0 on a fresh instance.
        if (data.containsKey("roomUid")) {
            Object o = data.get("roomUid");
            if (o instanceof String) {
                roomUid = NumberUtils.toLong((String) o);
            } else if (o instanceof Number) {
                roomUid = ((Number) o).longValue();
            }
        }
        // fastjson gives null for any of these keys that is absent.
        title = data.getString("title");
        desc = data.getString("desc");
        avatar = data.getString("avatar");
        conveneId = data.getString("conveneId");
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        // Written as a number, so a repacked message takes the Number branch when it is read.
        object.put("roomUid", roomUid);
        object.put("title", title);
        object.put("desc", desc);
        object.put("avatar", avatar);
        object.put("conveneId", conveneId);
        return object;
    }
}
