/*
 * Request type identified by the fixed API code "81000001".
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

public class HeartbeatRequest extends BaseRequest {
	
	@Override
	public String getApiName() {
		return "81000001";
	}
}
