package com.bravatro.xchat_android_core.pay.bean;

import java.util.List;

import lombok.Data;

/**
 * @ClassName: BankCardListResp
 * @Description: 用户已绑定银行卡列表响应
 */
@Data
public class BankCardListResp {

    /**
     * 最大可绑定银行卡张数
     */
    private int maxBindNum;

    /**
     * 银行卡列表
     */
    private List<BankCardBean> list;
}
