/*
 * Decodes the raw response body into a String with the chosen charset, UTF-8 by default, and
 * passes it to onText; an unsupported charset name reports onFailure instead. Like the other
 * HttpCallback hooks, it runs on the main thread.
 */
package com.chuanglan.cllc.http;

import java.io.UnsupportedEncodingException;

public abstract class TextHttpCallback extends HttpCallback {
	private String charset = null;

	public TextHttpCallback() {
		this("utf-8");
	}

	public TextHttpCallback(String charset) {
		this.charset = charset;
	}

	@Override
	public void onBytes(byte[] bytes) {
		try {
			String text = new String(bytes, this.charset);
			com.chuanglan.cllc.util.LogUtil.log("http", "onSuccess: " + text);
			onText(text);
		} catch (UnsupportedEncodingException e) {
			com.chuanglan.cllc.util.LogUtil.log("http", "onFailure: " + e.toString());
			onFailure(e.toString());
		}
	}

	public abstract void onText(String text);

}
