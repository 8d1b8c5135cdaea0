/*
 * CacheException subtype that CacheClient catches separately for a missing key, so error callbacks
 * receive it unwrapped rather than wrapped in a plain CacheException.
 */
package com.bravatro.xchat_android_library.utils.cache;

public class NoSuchKeyException extends CacheException {

	private static final long serialVersionUID = 6921968875814792791L;

	public NoSuchKeyException() {
		super();
	}

	public NoSuchKeyException(String key, String detailMessage,
                              Throwable throwable) {
		super(key, detailMessage, throwable);
	}

	public NoSuchKeyException(String key, String detailMessage) {
		super(key, detailMessage);
	}

}
