/*
 * Carries the reply to placing a scan order: session token, payment media list, settings as both a
 * SettingOut object and a setting string, serial and order ids, expiry and merchant type. It also
 * holds the password-free amounts, the default card and user info. Error reporting reads only
 * errCode and errInfo.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.model.PaymentMedia;
import com.chinaums.pppay.model.SettingOut;
import com.chinaums.pppay.model.UserInfo;
import com.chinaums.pppay.net.response.BaseResponse;

import java.util.ArrayList;

/**
 * 主扫下单返回参数
 * 
 */
public class PlaceOrderResponse extends BaseResponse {

	public String errCode;

	public String errInfo;

	public String token;// sessionID

	public ArrayList<PaymentMedia> paymentMediaDetail; // 支付媒介

	public SettingOut settings;

	public String sn;// 流水号

	public String orderId;// 订单号

	public String couponHexNo;// 小票16进制数字

	public String invalidTime;// 失效时间

	public String merchantType;// 商户类型

	public String setting;

	public String withoutPinAmt;// 免密金额

	public String defaultPayCard;

	public String passLessAmt;

	public String isSaveDevice;

	public UserInfo userInfo;

	public String endDate;

	@Override
	public String getErrorCode() {
		return errCode;
	}

	@Override
	public String getErrorMsg() {
		return errInfo;
	}

	@Override
	public boolean hasError() {
		// Fails on every errCode except "0000".
		return !errCode.equals("0000");
	}

}
