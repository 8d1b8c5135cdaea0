/*
 * A gift's catalog data: id, name, image, gold price, type, payment currency, noble requirements
 * and effect URLs.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 礼物
 */
@Data
public class GiftInfo implements Serializable {
    private int giftId;
    private String giftName;
    private String giftUrl;
    private int goldPrice;
    private int giftType;
    /** 背包礼物的数量 */
    private int count;
    /** 支付货币类型 */
    private String currency;
    /** 贵族礼物要求的贵族等级 */
    private int level;
    private boolean nobleGift;
    /** 全服礼物 */
    private boolean wholeServer;
    private boolean luckPacket;
    private boolean hasEffect;
    private String vggUrl;
    private String mpUrl;
    private int comboCount;

    /**
     * 有特效(svga/mp4)时为 true
     */
    public boolean havingEffect() {
        // Returns the field unchanged; Lombok also generates isHasEffect for the same flag.
        return hasEffect;
    }
}
