/*
 * Carries a single-target magic message as a custom IM attachment. packData writes sender and
 * target identity, magic id, count and effect flag from the held MagicReceivedInfo. It adds
 * animation URLs and position when MagicModel knows the magic id. parseData rebuilds the info by
 * binding the incoming object to MagicReceivedInfo with fastjson. The info must be set or parsed
 * before packData.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;

/**
 * 送魔法消息
 *
 */

public class MagicAttachment extends CustomAttachment {

    private MagicReceivedInfo mMagicReceivedInfo;
    private String uid;

    public MagicAttachment() {
        // Fixed first and second type codes for this message, handed to CustomAttachment.
        super(16, 161);
    }

    public MagicReceivedInfo getMagicReceivedInfo() {
        return mMagicReceivedInfo;
    }

    public void setMagicReceivedInfo(MagicReceivedInfo mMagicReceivedInfo) {
        this.mMagicReceivedInfo = mMagicReceivedInfo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    protected JSONObject packData() {
        // Reads every value from mMagicReceivedInfo, so a null info throws on the first put.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", mMagicReceivedInfo.getUid());
        jsonObject.put("avatar", mMagicReceivedInfo.getAvatar());
        jsonObject.put("nick", mMagicReceivedInfo.getNick());
        // Unlike the all-mic variant, this carries one target's uid, avatar and nick rather than a
        // list of target uids.
        jsonObject.put("targetUid",mMagicReceivedInfo.getTargetUid());
        jsonObject.put("targetAvatar", mMagicReceivedInfo.getTargetAvatar());
        jsonObject.put("targetNick", mMagicReceivedInfo.getTargetNick());
        jsonObject.put("giftMagicId", mMagicReceivedInfo.getMagicId());
        jsonObject.put("giftMagicNum", mMagicReceivedInfo.getNumber());
        jsonObject.put("playEffect", mMagicReceivedInfo.isNeedShowExplodeEffect());
        // MagicInfo comes from MagicModel's local data; a null result drops magicSvgUrl,
        // effectSvgUrl and playPosition from the message.
        MagicInfo magicInfo = MagicModel.get().getMagicInfo(mMagicReceivedInfo.getMagicId());
        if (magicInfo != null) {
            jsonObject.put("magicSvgUrl", magicInfo.getPathAnim());
            jsonObject.put("effectSvgUrl", magicInfo.getExplodeAnim());
            jsonObject.put("playPosition",magicInfo.getPosition());
        }
        // giftValueVos is written only when non-null, so receivers may see the key missing.
        if (mMagicReceivedInfo.getGiftValueVos() != null) {
            jsonObject.put("giftValueVos", mMagicReceivedInfo.getGiftValueVos());
        }
        jsonObject.put("currentTime",mMagicReceivedInfo.getCurrentTime());
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {

        // Rebinds the whole object by property name; keys with no matching MagicReceivedInfo
        // property are dropped.
        mMagicReceivedInfo = JSON.parseObject(data.toJSONString(), MagicReceivedInfo.class);
    }

}
