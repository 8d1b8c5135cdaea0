/*
 * Only names its API, using the same fixed code "81010014" as CardBindQueryRequest.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

/**
 * 查询卡信息请求
 * 
 */
public class CardQueryRequest extends BaseRequest {

	@Override
	public String getApiName() {
		return "81010014";
	}


}
