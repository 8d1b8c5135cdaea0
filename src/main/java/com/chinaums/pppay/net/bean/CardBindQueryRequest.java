/*
 * Names its API with the fixed code "81010014", which several other requests here also return.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

/**
 * 查询绑卡
 * 
 */
public class CardBindQueryRequest extends BaseRequest {

	@Override
	public String getApiName() {
		return "81010014";
	}


}
