/*
 * Tracks the convene headcount for a room. fromJson accepts either of two key spellings for the
 * count and for the timestamp. packData always writes the "totalPeople" and "timestamp" spellings.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_library.utils.NumberUtils;

/**
 * 召集人数发生变化
 */
public class ConvenePeopleChangedAttachment extends CustomAttachment {

    public long roomUid = 0;
    public long timestamp;
    public int count;

    public ConvenePeopleChangedAttachment() {
        super(60, 602);
    }

    @Override
    public void fromJson(JSONObject data) {
        super.fromJson(data);
        if (data == null) return;
        // Handles roomUid as a string or a number, the same way as the convene broadcast; any
        // other type leaves it at its previous value.
        if (data.containsKey("roomUid")) {
            Object o = data.get("roomUid");
            if (o instanceof String) {
                roomUid = NumberUtils.toLong((String) o);
            } else if (o instanceof Number) {
                roomUid = ((Number) o).longValue();
            }
        }
        // Prefers "count" and falls back to "totalPeople"; getIntValue gives 0 when neither key
        // exists.
        count = data.containsKey("count") ? data.getIntValue("count") : data.getIntValue("totalPeople");
        // Likewise, "timeStamp" wins over "timestamp", and the result is 0 when both are missing.
        timestamp = data.containsKey("timeStamp") ? data.getLongValue("timeStamp") : data.getLongValue("timestamp");
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("roomUid", roomUid);
        object.put("totalPeople", count);
        // Stamps the send time rather than the stored timestamp. A count of 5 packs as
        // {"totalPeople":5,"timestamp":now}, which fromJson reads back as count 5 and timestamp
        // now.
        object.put("timestamp", System.currentTimeMillis());
        return object;
    }

    @Override
    public String toString() {
        return "ConvenePeopleChangedAttachment{" +
                "roomUid=" + roomUid +
                ", timestamp=" + timestamp +
                ", count=" + count +
                '}';
    }
}
