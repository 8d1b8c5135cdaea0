/*
 * Holds an offline cache reply with cache id, customer, license code and expiry. It reports
 * errCode and errInfo as its error pair, and "0000" is the only success code.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseResponse;

/**
 * 离线缓存
 */
public class CacheResponse extends BaseResponse {
	
	public String cacheId;
	
	public String customerId;
	
	public String retInfo;
	
	public String expirationTime;
	
	public String licenseCode;
	
	public String memo;
	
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
