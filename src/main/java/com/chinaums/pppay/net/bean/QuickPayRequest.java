/*
 * Overrides getApiName alone, returning the shared fixed code "81010014".
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

/**
 * 快捷支付请求
 * 
 */
public class QuickPayRequest extends BaseRequest {

	@Override
	public String getApiName() {
		return "81010014";
	}


}
