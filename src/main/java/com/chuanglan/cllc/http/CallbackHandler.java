/*
 * Delivers HTTP progress to an HttpCallback on the looper given at construction: worker threads
 * send messages whose what selects the callback method and whose obj carries the payload, a
 * ResponseInfo2, byte array or failure text. Unknown message codes are ignored.
 */
package com.chuanglan.cllc.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CallbackHandler extends Handler {
	static final int MESSAGE_RESPONSE_INFO = 0x0000;
	static final int MESSAGE_START = 0x0001;
	static final int MESSAGE_FINISH = 0x0002;
	static final int MESSAGE_BYTES = 0x0003;
	static final int MESSAGE_FAILURE = 0x0004;

	HttpCallback callback = null;

	public CallbackHandler(Looper looper, HttpCallback callback) {
		super(looper);
		this.callback = callback;
	}

	@Override
	public void handleMessage(Message message) {

		switch (message.what) {
		// obj must have the type each case casts to, or the cast throws.
		case MESSAGE_RESPONSE_INFO:
			callback.onResponseInfo((ResponseInfo2) message.obj);
			break;
		case MESSAGE_START:
			callback.onStart();
			break;
		case MESSAGE_FINISH:
			callback.onFinish();
			break;
		case MESSAGE_BYTES:
			callback.onBytes((byte[]) message.obj);
			break;
		case MESSAGE_FAILURE:
			com.chuanglan.cllc.util.LogUtil.log("http", "onFailure: " + (String) message.obj);
			callback.onFailure((String) message.obj);
			break;
		}
	}
}
