/*
 * Does the same flattening as LuckyMoneyAttachment, but with the pair 21 and 212 and thirteen
 * keys, adding receiveUid and receiveNick for the recipient. parseData rebuilds a LuckyMoneyInfo
 * from the whole JSONObject with Gson.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LuckyMoneyTipsAttachment extends CustomAttachment {

    /**
     * uid is only a Lombok-backed property; neither packData nor parseData touches it.
     */
    private String uid;
    private LuckyMoneyInfo luckyMoneyInfo;

    public LuckyMoneyTipsAttachment() {
        super(21, 212);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("nick", luckyMoneyInfo.getNick());
        object.put("avatar", luckyMoneyInfo.getAvatar());
        object.put("claimStatus", luckyMoneyInfo.getClaimStatus());
        object.put("id", luckyMoneyInfo.getId());
        object.put("senderUid", luckyMoneyInfo.getSenderUid());
        // These two receiver keys are the only ones that LuckyMoneyAttachment does not write.
        object.put("receiveUid", luckyMoneyInfo.getReceiveUid());
        object.put("receiveNick", luckyMoneyInfo.getReceiveNick());
        object.put("familyId", luckyMoneyInfo.getFamilyId());
        object.put("amount", luckyMoneyInfo.getAmount());
        object.put("num", luckyMoneyInfo.getNum());
        object.put("coinName", luckyMoneyInfo.getCoinName());
        object.put("message", luckyMoneyInfo.getMessage());
        // teamId is filled from getTId, so the key name differs from the getter's name.
        object.put("teamId", luckyMoneyInfo.getTId());
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        Gson gson = new Gson();
        luckyMoneyInfo = gson.fromJson(data.toJSONString(), LuckyMoneyInfo.class);
    }
}
