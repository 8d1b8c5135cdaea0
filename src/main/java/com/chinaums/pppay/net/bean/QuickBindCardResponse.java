/*
 * Quick card-binding reply that holds only errCode and errInfo. hasError is true for any code
 * other than "0000" and throws when the code is null.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseResponse;

/**
 * 快捷绑卡信息
 * 
 */
public class QuickBindCardResponse extends BaseResponse {
	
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
