/*
 * Request type identified to the base request by the fixed API code "81010013".
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

/**
 * 获取认证码请求
 */
public class ChallengeRequest extends BaseRequest {
	
	@Override
	public String getApiName() {
		return "81010013";
	}
}
