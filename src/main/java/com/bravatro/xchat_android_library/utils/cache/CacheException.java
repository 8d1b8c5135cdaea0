/*
 * Checked exception for cache failures that records the key involved. CacheClient passes it to
 * ErrorCallback.onError, either as a NoSuchKeyException or wrapping another error.
 */
package com.bravatro.xchat_android_library.utils.cache;

/**
 * 缓存异常
 */
public class CacheException extends Exception {

	private static final long serialVersionUID = 2606810248388215947L;

	private String key;

	public CacheException() {
		super();
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public CacheException(String key, String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
		this.key = key;
	}

	public CacheException(String key, String detailMessage) {
		super(detailMessage);
		this.key = key;
	}

}
