package com.bravatro.xchat_android_core.pay.model;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.pay.bean.BankCardListResp;

import io.reactivex.Single;

/**
 * Binding takes two calls: getBindBankCardSmsCode sends the code, then bindBankCard submits it.
 * setDefaultBankCard and unbindBankCard take the binding record id, not the card number.
 */
public interface IBankCardModel extends IModel {


    /**
     * 绑定银行卡第二步
     * @param bankCardNo 快捷支付银行卡
     * @param phone 银行预留手机
     * @param smsCode 短信验证码
     */
    Single<String> bindBankCard(String bankCardNo,
                                String phone,
                                String smsCode);

    /**
     * 获取用户绑定的银行卡列表
     */
    Single<BankCardListResp> getBankCardList();

    /**
     * 获取绑定银行卡第一步
     */
    Single<String> getBindBankCardSmsCode(String bankCardNo,
                                          String phone);

    /**
     * 设置默认银行卡
     * @param bankCardNo 银行卡绑定记录id
     */
    Single<String> setDefaultBankCard(String bankCardNo);

    /**
     * 解绑银行卡
     * @param bankCardNo 银行卡绑定记录id
     * @param password 支付密码
     */
    Single<String> unbindBankCard(String bankCardNo,
                                  String password);
}
