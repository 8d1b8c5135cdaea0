package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseResponse;

/**
 * 下载ocx控件返回
 * 
 */
public class VersionUpdateResponse extends BaseResponse {
	
	public String versionInfo;// 版本信息
	
	public String majorVersion;// 主版本号
	
	public String subVersion;// 子版本号
	
	public String minVersion;// 最小版本号
	
	public String md5;
	
	public String downloadPath;// 下载路径
	
	public String productId;// 新版本号的唯一标识
	
	public String clientOS;// 1：WIN 2：Macos 3: Linux
	
	public String type; // 一般，重要，强制 	0 --- 一般	1 --- 重要	2 --- 强制
	
	public String status;

	/**
	 * The status field doubles as the error code.
	 */
	@Override
	public String getErrorCode() {
		return status;
	}

	@Override
	public String getErrorMsg() {
		return "";
	}

	/**
	 * Always false, so any reading of status is left to the caller.
	 */
	@Override
	public boolean hasError() {
		return false;
	}


}
