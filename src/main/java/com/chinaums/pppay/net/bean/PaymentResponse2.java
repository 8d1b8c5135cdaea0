/*
 * Holds a single PaymentMedia, unlike the list in PayResultResponse, and maps errCode and errInfo
 * onto the error methods. Any code but "0000" counts as an error.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.model.PaymentMedia;
import com.chinaums.pppay.net.response.BaseResponse;

/**
 * 首款
 * 
 */
public class PaymentResponse2 extends BaseResponse {
	
	public String errCode;
	
	public String errInfo;
	
	public PaymentMedia paymentMediaDetail;// 支付媒介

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
		return !errCode.equals("0000");
	}


}
