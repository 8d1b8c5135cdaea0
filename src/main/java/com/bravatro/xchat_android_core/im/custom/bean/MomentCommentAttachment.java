/*
 * Wraps a moment comment message for IM transport. MomentMsgBean goes through Gson to text, then
 * into a fastjson object. On receipt the same Gson mapping reads it back, so both sides share
 * Gson's field names.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.im.moment.MomentMsgBean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class MomentCommentAttachment extends CustomAttachment {


    private MomentMsgBean momentMsgBean;

    public MomentCommentAttachment() {
        super(39, 396);
    }

    @Override
    protected JSONObject packData() {
        // Gson serialises the bean and fastjson parses the text into the object the base class
        // needs.
        return JSON.parseObject(new Gson().toJson(momentMsgBean));
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // Gson maps keys onto MomentMsgBean fields; keys with no matching field are skipped.
        momentMsgBean = new Gson().fromJson(jsonObject.toJSONString(), MomentMsgBean.class);

    }
}
