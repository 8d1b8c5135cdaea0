/*
 * Declares the call that asks the server to open a WeChat charge order and emits a ServiceResult
 * wrapping WeChatAppParam; WeChatPayModel implements it.
 */
package com.bravatro.xchat_android_core.pay.model.wechatpay;

import android.app.Activity;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

/**
 * 微信支付Model接口
 */

public interface IWeChatPayModel extends IModel {
    Single<ServiceResult<WeChatAppParam>> requestWeChatPay(Activity activity, String chargeProdId, String payChannel, String merchant, String
            channelId);
}
