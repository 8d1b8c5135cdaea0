/*
 * Wraps a local emoticon message of type 91/911. Its EmoticonReceiveInfo bean is converted to and
 * from the JSON payload with fastjson.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;

/**
 * <p>
 * description：本地表情消息
 */
public class EmoticonAttachment extends CustomAttachment {

    public EmoticonReceiveInfo receiveInfo;

    public EmoticonAttachment() {
        super(91, 911);
    }

    @Override
    protected JSONObject packData() {
        return (JSONObject) JSON.toJSON(receiveInfo);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Payload keys map onto EmoticonReceiveInfo's properties by fastjson's bean rules, the
        // same rules packData used to write them.
        receiveInfo = data.toJavaObject(EmoticonReceiveInfo.class);
    }
}
