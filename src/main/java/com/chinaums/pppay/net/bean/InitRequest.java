/*
 * Request type with API code "81010011", the same code RegisterRequest uses.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

/**
 * 初始化请求
 */
public class InitRequest extends BaseRequest {
	
	@Override
	public String getApiName() {
		return "81010011";
	}
}
