/*
 * Carries an all-mic magic effect as a custom IM attachment. packData flattens the held
 * MultiMagicReceivedInfo into JSON and adds animation URLs and a play position taken from
 * MagicModel's MagicInfo for the same magic id. parseData rebuilds the info by binding the whole
 * incoming object to MultiMagicReceivedInfo with fastjson. The info must be set before packData
 * runs.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;

/**
 * 全麦魔法
 */
public class MagicAllMicAttachment extends CustomAttachment {
    private MultiMagicReceivedInfo mMultiMagicReceivedInfo;
    private String uid;

    public MagicAllMicAttachment() {
        // Fixed first and second type codes handed to CustomAttachment; these pair this class with
        // its message type.
        super(16, 162);
    }

    public MultiMagicReceivedInfo getMultiMagicReceivedInfo() {
        return mMultiMagicReceivedInfo;
    }

    public void setMultiMagicReceivedInfo(MultiMagicReceivedInfo mMultiMagicReceivedInfo) {
        this.mMultiMagicReceivedInfo = mMultiMagicReceivedInfo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    protected JSONObject packData() {
        // Every value here is read from mMultiMagicReceivedInfo, so packing before it is set or
        // parsed fails with a NullPointerException.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", mMultiMagicReceivedInfo.getUid());
        jsonObject.put("avatar", mMultiMagicReceivedInfo.getAvatar());
        jsonObject.put("nick", mMultiMagicReceivedInfo.getNick());
        jsonObject.put("targetUids",mMultiMagicReceivedInfo.getTargetUids());
        jsonObject.put("giftMagicId", mMultiMagicReceivedInfo.getMagicId());
        jsonObject.put("giftMagicNum", mMultiMagicReceivedInfo.getNumber());
        jsonObject.put("playEffect", mMultiMagicReceivedInfo.isNeedShowExplode());
        // The animation keys depend on a local MagicModel lookup; if the id is unknown, they are
        // left out and only the sender, target and count fields go out.
        MagicInfo magicInfo = MagicModel.get().getMagicInfo(mMultiMagicReceivedInfo.getMagicId());
        if (magicInfo != null) {
            jsonObject.put("magicSvgUrl", magicInfo.getPathAnim());
            jsonObject.put("effectSvgUrl", magicInfo.getExplodeAnim());
            jsonObject.put("playPosition",magicInfo.getPosition());
        }
        // The giftValueVos key is written only when the list exists; a null list leaves the key
        // absent rather than null.
        if (mMultiMagicReceivedInfo.getGiftValueVos() != null) {
            jsonObject.put("giftValueVos", mMultiMagicReceivedInfo.getGiftValueVos());
        }
        jsonObject.put("currentTime",mMultiMagicReceivedInfo.getCurrentTime());
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The object is turned back into a string and bound by property name, so only keys
        // matching MultiMagicReceivedInfo properties survive.
        mMultiMagicReceivedInfo = JSON.parseObject(data.toJSONString(), MultiMagicReceivedInfo.class);
    }
}
