/*
 * Serializable Lombok data holder for one sender giving a number of one gift to several receivers,
 * with the gift's details, per-receiver score values and key counts.
 */
package com.bravatro.xchat_android_core.gift.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GiftMultiReceiverInfo implements Serializable {

    private long uid;
    private String nick;        //赠送方昵称
    private String avatar;      //赠送方头像
    private List<GiftReceiver> targetUsers; //收礼方用户信息
    private int giftId;         //礼物 ID
    private int giftNum;        //礼物数量
    private GiftInfo gift;
    private List<IndexGiftValue> giftValueVos; // 礼物积分
    private long currentTime; //当前时间戳
    private int keyNum; //钥匙数
    /**
     * Counted apart from keyNum; this class does not relate the two.
     */
    private int diamondKeyNum;

}
