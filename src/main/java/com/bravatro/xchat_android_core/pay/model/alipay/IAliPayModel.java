/*
 * Contract for a model whose single method takes an activity and charge parameters and emits a
 * string map; AliPayModel implements it.
 */
package com.bravatro.xchat_android_core.pay.model.alipay;

import android.app.Activity;

import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

import java.util.Map;

public interface IAliPayModel extends IModel {

    Single<Map<String, String>> requestAliPay(Activity mActivity, String chargeId, String payChannel,String merchant,String channelId);

}
