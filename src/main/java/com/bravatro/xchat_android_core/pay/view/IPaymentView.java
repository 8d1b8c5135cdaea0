/*
 * Payment result callbacks; all three are abstract, unlike the bank-card views, so every
 * implementing view must handle the Alipay, WeChat and failure results.
 */
package com.bravatro.xchat_android_core.pay.view;

import com.bravatro.xchat_android_core.pay.model.alipay.AliPayResult;
import com.bravatro.xchat_android_library.base.MvpView;

public interface IPaymentView extends MvpView {

    void requestAliPaySuccess(AliPayResult payResult);

    void requestWeChatPaySuccess(boolean isExistWeChat);

    void getChargeOrOrderInfoFail(String msg);
}
