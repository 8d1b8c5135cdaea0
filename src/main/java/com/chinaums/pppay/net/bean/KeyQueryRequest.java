/*
 * Carries one key string and names its API as "81010012", the same code DownloadRequest uses.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

/**
 * 查询屏幕秘钥信息
 * 
 */
public class KeyQueryRequest extends BaseRequest {
	
	public String key;// 秘钥
	

	@Override
	public String getApiName() {
		return "81010012";
	}


}
