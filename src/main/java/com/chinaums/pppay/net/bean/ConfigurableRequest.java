/*
 * Request whose API code is a public field that defaults to "81010014", so a caller can change it
 * and getApiName returns the new value.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

public class ConfigurableRequest extends BaseRequest {

	public String apiName = "81010014";

	@Override
	public String getApiName() {
		return this.apiName;
	}
}
