/*
 * Names its API with the fixed code "81010012", which it shares with KeyQueryRequest.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

/**
 * 下载ocx控件
 * 
 */
public class DownloadRequest extends BaseRequest {
	

	@Override
	public String getApiName() {
		return "81010012";
	}


}
