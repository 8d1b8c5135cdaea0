/*
 * Holds a version status, comparable to STATUS_MARKET_CHECKING, plus an update description.
 */
package com.bravatro.xchat_android_core.initial.bean;

import lombok.Data;

@Data
public class VersionConfig {

	public static final int STATUS_MARKET_CHECKING = 2;

	private int status;
	//更新版本描述
	private String versionDesc;

}
