package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Rule of the "gift to every mic" activity pushed to the room: the gift, its price and currency,
 * and the prize with the group to join for it.
 */
@Data
public class WholeMicRuleBean implements Serializable {
    private String giftId;
    private String giftType;
    private String giftName;
    private String picUrl;
    private String goldPrice;
    private String currency;
    private String prize;
    private String groupNumber;
}
