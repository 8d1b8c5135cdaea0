/*
 * Holds merchant order values in static fields shared across the process. parseOrderBundle copies
 * the merchant id, merchant user id and mobile number out of a Bundle, and the static getters
 * return whatever was last stored, starting from empty strings.
 */
package com.chinaums.pppay.storage;

import android.os.Bundle;

public class OrderParams {
	private static String merchantId = "";

	private static String merchantUserId = "";

	private static String mobile = "";

	private static OrderParams instance;

	private OrderParams() {
	}

	/** 单例模式 */
	public static OrderParams getInstance() {
		// Double-checked locking creates the single instance lazily; all order data lives in
		// static fields, so the instance has no state of its own.
		if (null == instance) {
			synchronized (OrderParams.class) {
				if (null == instance) {
					instance = new OrderParams();
				}
			}
		}
		return instance;
	}

	/** 解析商户传递的参数 */
	public static void parseOrderBundle(Bundle bundle) {

		/** 商户编号 */
		merchantId = bundle.getString("merchantId");
		/** 代理商户编号 */
		if (bundle.containsKey("agentMerchantId"))
			bundle.getString("agentMerchantId");
		/** 商户用户编号 */
		merchantUserId = bundle.getString("merchantUserId");
		/** 商户订单编号 */
		bundle.getString("merOrderId");
		/** 商户用户手机号 */
		mobile = bundle.getString("mobile");
		/** 订单金额 */
		bundle.getString("amount");
		bundle.getString("mode");
		bundle.getString("sign");
		/** 签名类型 */
		if (bundle.containsKey("signType"))
			bundle.getString("signType");
		/** 支付结果通知URL */
		bundle.getString("notifyUrl");
		/** 指定支付工具 */
		if (bundle.containsKey("specifiedPaymentMedium"))
			bundle.getString("specifiedPaymentMedium");

		if (bundle.containsKey("specifiedAddtionMode"))
			bundle.getString("specifiedAddtionMode");

		/** 超时时间 */
		if (bundle.containsKey("timeOut")) {
			bundle.getString("timeOut");
		}
		/** 订单编号 */
		if (bundle.containsKey("orderId")) {
			bundle.getString("orderId");
		}
		/** 是否绑卡 */
		if (bundle.containsKey("mBindCard")) {
			bundle.getBoolean("mBindCard");
		}
	}

	/**
	 * After parseOrderBundle, a key absent from the Bundle leaves null here rather than the
	 * initial empty string, because Bundle.getString returns null for a missing key; the same
	 * holds for the merchant id and merchant user id.
	 */
	public static String getMobile() {
		return mobile;
	}

	public static String getMerchantId() {
		return merchantId;
	}

	public static String getMerchantUserId() {
		return merchantUserId;
	}
}
