/*
 * Request type whose getApiName always returns the fixed API code "81010014".
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

public class AuthCodeRequest extends BaseRequest {

	@Override
	public String getApiName() {
		return "81010014";
	}
}
