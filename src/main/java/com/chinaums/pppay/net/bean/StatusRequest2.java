/*
 * Request class whose only behavior is returning the fixed API code "81010014".
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

public class StatusRequest2 extends BaseRequest{

	

	
	@Override
	public String getApiName() {
		return "81010014";
	}

}
