/*
 * Request type with API code "81010011", the same code InitRequest uses.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

/**
 * 注册请求
 */
public class RegisterRequest extends BaseRequest {
	
	@Override
	public String getApiName() {
		return "81010011";
	}
}
