/*
 * Holds a license code and its expiration time, exposing errCode and errInfo as the error pair,
 * with "0000" as the only success code.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseResponse;

/**
 * 申请缓存infor
 * 
 */
public class LicenseResponse extends BaseResponse {
	
	public String errCode;
	
	public String errInfo;
	
	public String licenseCode;// 申请码
	
	public String expirationTime;// 申请日期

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
