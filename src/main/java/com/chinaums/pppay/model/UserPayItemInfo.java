package com.chinaums.pppay.model;

import java.io.Serializable;

/**
 * 用户的一种支付方式（银行卡等）
 */
public class UserPayItemInfo implements Serializable {
    public String paymentMedium;
    public String cardType;
    public String bankName;
    public String cardNum;
    public boolean selected;
}
