package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

public class PayRequest extends BaseRequest {
	
	@Override
	public String getApiName() {
		// Shares this api name with SettleRequest and ExchangeRequest.
		return "40010031";
	}
}
