/*
 * Request type bound to API code "40010031", the same code ExchangeRequest returns.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

public class SettleRequest extends BaseRequest {
	
	@Override
	public String getApiName() {
		return "40010031";
	}
}
