package com.bravatro.xchat_android_core.pay.bean;

import java.util.List;

import lombok.Data;

/**
 * @ClassName: UnionPayOrder
 * @Description: 银联充值订单
 */
@Data
public class UnionPayOrder {

    /**
     * 返回订单号
     */
    private String orderNo;
    /**
     * 返回用户绑定的银行卡信息列表
     */
    private List<BankCardBean> cardInfos;
}
