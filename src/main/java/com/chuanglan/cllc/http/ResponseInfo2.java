/*
 * Response metadata object handed to onResponseInfo; it stores no fields.
 */
package com.chuanglan.cllc.http;

public class ResponseInfo2 {
	public ResponseInfo2() {
	}

	public ResponseInfo2(String contentType, int contentLength) {
	}
}
