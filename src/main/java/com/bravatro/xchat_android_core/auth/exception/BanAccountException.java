/*
 * Exception carrying a message together with a long date value, which callers read back through
 * getDate.
 */
package com.bravatro.xchat_android_core.auth.exception;

import com.bravatro.xchat_android_core.base.BaseException;

public class BanAccountException extends BaseException {

	private long date;

	public BanAccountException(String message, long date) {
		super(message);
		this.date = date;
	}

	public long getDate() {
		return date;
	}

}
