package com.chinaums.pppay.net.of;

import com.chinaums.pppay.net.response.BaseResponse;

/**
 * 基本返回
 * 
 */
public class SimpleResponse extends BaseResponse {
	
	public String errCode;
	
	public String errInfo;//附加信息

	@Override
	public String getErrorCode() {
		return errCode;
	}

	@Override
	public String getErrorMsg() {
		return errInfo;
	}

	/**
	 * Only "0000" means success; errCode must be set before calling this.
	 */
	@Override
	public boolean hasError() {
		return !errCode.equals("0000");
	}


}
