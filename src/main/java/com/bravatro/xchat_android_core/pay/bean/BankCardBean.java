/*
 * Holds one bound bank card as returned for a user, with Lombok @Data generating the accessors,
 * equals, hashCode and toString; it is Serializable so it can be passed whole.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * @ClassName: BankCard
 * @Description: 银行卡
 */
@Data
public class BankCardBean implements Serializable {

    /**
     * 默认支付
     */
    public static final int CARD_DEFAULT_PAY = 1;
    /**
     * 非默认支付
     */
    public static final int CARD_NOT_DEFAULT_PAY = 0;
    /**
     * 记录ID
     */
    private int recordId;
    /**
     * 所属用户
     */
    private int uid;
    /**
     * 银行卡号
     */
    private String bankCardNo;
    /**
     * 是否默认支付 1:是默认支付卡，0:非默认支付卡
     */
    private int defaultFlag;
    /**
     * 银行卡名称
     */
    private String bankName;
    /**
     * 银行卡logo
     */
    private String bankLogo;
    /**
     * 卡类型
     */
    private String cardType;

    /**
     * True only when defaultFlag equals 1; 0 or any other value gives false.
     */
    public boolean isDefaultPaymentCard() {
        return defaultFlag == CARD_DEFAULT_PAY;
    }
}
