/*
 * Carries a bank card lookup reply with bank name, bank code, card type, supported channel and
 * dynamic verification elements. The three overrides expose errCode and errInfo as the error code
 * and message.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.model.DynamicElements;
import com.chinaums.pppay.net.response.BaseResponse;

/**
 * 银行卡信息返回实体
 * 
 */
public class BankCardResponse extends BaseResponse {

	public String errCode;
	
	public String errInfo;//附加信息
	
	public String canVerifyFlag;// 可验证标识
	
	public String bankName;
	
	public String bankCode;// 银行编码
	
	public String cardType;// 卡种
	
	public String boundChannel;// 支持的渠道
	
	public DynamicElements dynamicElements;// 验证信 allElements allNumElements

	/**标识未签约信息是否是用户可见的*/
	public String tips = "";
	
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
		// Any code other than "0000" counts as an error, and a null errCode throws
		// NullPointerException here.
		return !errCode.equals("0000");
	}
	
	

}
