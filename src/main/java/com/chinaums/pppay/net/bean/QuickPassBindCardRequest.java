/*
 * Only names its API, using the shared fixed code "81010014".
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

/**
 * 闪付注册绑卡请求
 * 
 */
public class QuickPassBindCardRequest extends BaseRequest {

	@Override
	public String getApiName() {
		return "81010014";
	}


}
