/*
 * Request that only names its API, using the fixed code "81040011".
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

/**
 * 注销请求
 * 
 */
public class LogoutRequest extends BaseRequest {
	

	@Override
	public String getApiName() {
		return "81040011";
	}


}
