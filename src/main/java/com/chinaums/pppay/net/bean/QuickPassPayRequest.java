/*
 * Request that does nothing but return the fixed API code "81010014".
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

/**
 * 闪付支付请求
 * 
 */
public class QuickPassPayRequest extends BaseRequest {

	@Override
	public String getApiName() {
		return "81010014";
	}


}
