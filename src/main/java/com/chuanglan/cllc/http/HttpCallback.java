/*
 * Base class for HTTP response handling: handleConnection runs on the worker thread, reads the
 * response, and hands results to the main thread through the CallbackHandler created in the
 * constructor. Subclasses implement onBytes and onFailure; onStart, onFinish and onResponseInfo
 * are optional hooks.
 */
package com.chuanglan.cllc.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public abstract class HttpCallback {

	CallbackHandler handler = null;
	public void onStart() {}
	public void onFinish() {}

	public void onResponseInfo(ResponseInfo2 info) {
	}

	public abstract void onFailure(String message);
	public abstract void onBytes(byte[] bytes);
	/**
	 * Binding the handler to the main looper makes every dispatched callback run on the main
	 * thread, whatever thread the request ran on.
	 */
	public HttpCallback() {
		handler = new CallbackHandler(Looper.getMainLooper(), this);
	}
	
	/**
	 * A 2xx status sends response info and then the whole body; other statuses send failure "Bad
	 * Response Code", and an IOException sends its text as the failure. The finally block
	 * disconnects and sends finish, so for a 404 the callback sees failure then finish.
	 */
	public void handleConnection(HttpURLConnection connection) {
		
		
		try {
			if (connection.getResponseCode() >= 200 && connection.getResponseCode() < 300) {
				String contentType = connection.getContentType();
				int contentLength = connection.getContentLength();

				ResponseInfo2 info = new ResponseInfo2(contentType, contentLength);
				handler.sendMessage(Message.obtain(handler, CallbackHandler.MESSAGE_RESPONSE_INFO, info));


				InputStream in = new BufferedInputStream(connection.getInputStream());
				byte[] bytes = readStream(in);

				handler.sendMessage(Message.obtain(handler, CallbackHandler.MESSAGE_BYTES, bytes));

			} else {
				handler.sendMessage(Message.obtain(handler, CallbackHandler.MESSAGE_FAILURE, "Bad Response Code"));
			}

		} catch (IOException e) {
			handler.sendMessage(Message.obtain(handler, CallbackHandler.MESSAGE_FAILURE, e.toString()));
		} finally {
			connection.disconnect();
			handler.sendMessage(Message.obtain(handler, CallbackHandler.MESSAGE_FINISH));
		}
	}

	


    /**
     * Reads 2048-byte chunks until read returns -1; an empty stream yields an empty array.
     */
    protected byte[] readStream(InputStream in) throws IOException {
    	ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];

        while (true) {
            int len = in.read(buffer, 0, buffer.length);
            if (len == -1) {
                break;
            } else {
                bos.write(buffer, 0, len);
            }
        }
        
        bos.flush();
        bos.close();

        return bos.toByteArray();
    }

}
