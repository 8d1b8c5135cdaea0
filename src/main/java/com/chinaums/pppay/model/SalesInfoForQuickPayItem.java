package com.chinaums.pppay.model;

import java.io.Serializable;

/**
 * 快捷支付卡的优惠信息
 */
public class SalesInfoForQuickPayItem implements Serializable {
    public String discountAmt;
}
