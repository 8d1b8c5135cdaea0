/*
 * Version check request bound to API code "20020001". Its constructor reads the app version name
 * and splits it on dots.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.PayConfig;
import com.chinaums.pppay.app.AppInfo;
import com.chinaums.pppay.net.response.BaseRequest;
import com.chinaums.pppay.util.CardStringUtils;

/**
 * 版本检测请求
 */
public class VersionRequest extends BaseRequest {

	/**
	 * The version name must have at least three dot-separated parts, or the indexing after split
	 * throws. For "2.5.1" the parts are "2", "5" and "1".
	 */
	public VersionRequest() {
        if (PayConfig.channel.equals(CardStringUtils.channelKey)) {
        }

        //version 拆分
        String versionMajor = AppInfo.getVersionName().split("\\.")[0];
        String versionMinor = AppInfo.getVersionName().split("\\.")[1];
        String versionPatch = AppInfo.getVersionName().split("\\.")[2];

    }

	@Override
	public String getApiName() {
		return "20020001";
	}
}
