/*
 * Wraps a moment-audit-passed notice for IM transport. The bean goes out through Gson, is reparsed
 * into a fastjson object, and comes back in through Gson. Key names therefore follow Gson's field
 * naming in both directions.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.im.moment.MomentAuditPassBean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class MomentAuditPassAttachment extends CustomAttachment {
    private MomentAuditPassBean momentPassBean;

    public MomentAuditPassAttachment() {
        super(39, 393);
    }

    @Override
    protected JSONObject packData() {
        // Gson builds the JSON text, then fastjson turns it into the JSONObject the base class
        // expects.
        return JSON.parseObject(new Gson().toJson(momentPassBean));
    }

    @Override
    protected void parseData(JSONObject jsonObject) {

        // Gson binds by field name and ignores keys with no matching field.
        momentPassBean = new Gson().fromJson(jsonObject.toJSONString(), MomentAuditPassBean.class);

    }
}
