/*
 * Carries a payment result: paid, discount and original amounts, order and serial ids, session
 * token, user info, a list of payment media and settings. It also holds the password-free amount
 * and the default card. Amounts are strings, so callers must parse them. Error reporting reads
 * errCode and errInfo.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.model.PaymentMedia;
import com.chinaums.pppay.model.SettingOut;
import com.chinaums.pppay.model.UserInfo;
import com.chinaums.pppay.net.response.BaseResponse;

import java.util.ArrayList;

/**
 * 支付结果
 * 
 */
public class PayResultResponse extends BaseResponse {
	
	public String errCode;
	
	public String errInfo;

	public String token;// sessionID
	
	public String resultCode;// 支付结果
	
	public String orderId;// 订单号
	
	public String payAmt;// 支付金额
	
	public String sn;// 流水号
	
	public String discountAmt;// 优惠金额
	
	public String customerId;// 用户ID
	
	public String origAmt;// 原订单金额
	
	public String couponHexNo;// 小票16进制数字
	
	public UserInfo userInfo;
	
	public ArrayList<PaymentMedia> paymentMediaDetail;// 支付媒介
	
	public String endDate;
	
	public String invalidTime;
	
	public String withoutPinAmt;// 免密金额
	
	public String defaultPayCard;
	
	public SettingOut settings;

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
		// Any errCode except "0000" is an error, and a null errCode throws NullPointerException.
		return !errCode.equals("0000");
	}


}
