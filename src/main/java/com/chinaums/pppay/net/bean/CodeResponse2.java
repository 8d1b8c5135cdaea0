/*
 * Minimal code-payment reply that carries only errCode and errInfo. hasError treats anything but
 * "0000" as a failure and throws NullPointerException when errCode is null.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseResponse;

/**
 * 刷码支付返回参数
 */
public class CodeResponse2 extends BaseResponse {
	
	public String errCode;
	
	public String errInfo;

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
