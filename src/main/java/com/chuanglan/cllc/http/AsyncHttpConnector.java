/*
 * Runs HttpConnector.send as a POST on a background thread so the caller is not blocked; each
 * instance creates and keeps its own cached thread pool.
 */
package com.chuanglan.cllc.http;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncHttpConnector extends HttpConnector {
	ExecutorService executor = Executors.newCachedThreadPool();
	public AsyncHttpConnector(String url) {
		super(url);
	}
	public void post(final Map<String, String> params, final HttpCallback callback) {
		Runnable runable = new Runnable() {
			@Override
			public void run() {
				send(HttpMethod.POST, params, callback);
			}
		};
		executor.execute(runable);
	}
}
