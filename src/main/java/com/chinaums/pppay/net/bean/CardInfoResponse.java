/*
 * Carries the card details for a swipe: number, bank code, expiry, CVN2, certificate number,
 * phone, holder name and PIN, with errCode and errInfo as the error pair.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseResponse;

/**
 * 刷卡
 * 
 */
public class CardInfoResponse extends BaseResponse {
	
	public String errCode;
	
	public String errInfo;
	
	public String bankCardNo;// 用户输入的卡号
	
	public String bankCode;// 银行返回的编码
	
	public String cardExpire;// 信用卡有效期
	
	public String cvn2;// 信用卡cvn2
	
	public String certNo;// 证件号码
	
	public String cardPhone;// 手机号码
	
	public String certName;// 持卡人姓名
	
	public String bankCardPin;// 银行卡pin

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
		// Always returns false, so errCode is never checked.
		return false;
	}


}
