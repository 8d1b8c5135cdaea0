/*
 * Performs one blocking HTTP or HTTPS request to a fixed URL and passes the connection to an
 * HttpCallback for reading. send takes the HTTPS path when the URL starts with "https", otherwise
 * the plain path; both set the timeouts, apply stored headers, and for any method other than GET
 * write the params as a form-encoded body. Setup and write errors become failure and finish
 * messages on the callback's handler, and an opened connection is disconnected in the finally
 * block.
 */
package com.chuanglan.cllc.http;

import android.os.Message;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import javax.net.ssl.HttpsURLConnection;

public class HttpConnector {

	private String url = null;

	private URL parsedUrl = null;

	/**
	 * Request headers applied to each connection before the method is chosen; the constructor
	 * starts it empty.
	 */
	private Map<String, String> headers = null;
	/**
	 * Timeouts are in milliseconds, so 15000 gives 15 seconds each for connecting and reading.
	 */
	private int connectTimeout = 15000;
	private int readTimeout = 15000;

	public HttpConnector(String url) {
		this.url = url;

		this.headers = new HashMap<String, String>();
	}


	
	
	private void applyHeaders(HttpURLConnection connection) {
		Iterator<Entry<String, String>> iterator = headers.entrySet()
				.iterator();
		while (iterator.hasNext()) {
			Entry<String, String> param = iterator.next();
			connection.setRequestProperty(param.getKey(), param.getValue());
		}
	}

	/**
	 * Builds key=value pairs joined by '&', with keys and values URL-encoded as UTF-8 and a null
	 * value written as the literal "null". For a = "x y" and b = null this gives "a=x+y&b=null",
	 * in the map's iteration order. A null map gives an empty body.
	 */
	private byte[] encodeParams(Map<String, String> params)
			throws UnsupportedEncodingException {
		byte[] encoding = null;
		if (params != null) {
			StringBuilder encodedParams = new StringBuilder();
			Iterator<Entry<String, String>> iterator = params.entrySet()
					.iterator();
			while (iterator.hasNext()) {
				Entry<String, String> param = iterator.next();

				encodedParams.append(URLEncoder.encode(param.getKey(), "utf-8"));
				encodedParams.append("=");
				encodedParams.append(param.getValue() == null ? "null"
						: URLEncoder.encode(param.getValue(), "utf-8"));
				encodedParams.append("&");
			}
			String preEncodedParams = null;
			// The trailing '&' is cut only when at least one pair was written; an empty map leaves
			// an empty string.
			if (encodedParams.length() > 0) {
				preEncodedParams = encodedParams.substring(0,
						encodedParams.length() - 1);
			} else {
				preEncodedParams = encodedParams.toString();
			}
			// only the keys are logged, values may hold credentials
			com.chuanglan.cllc.util.LogUtil.log("http", "params: "
					+ params.keySet());
			encoding = preEncodedParams.getBytes("utf-8");
		} else {
			com.chuanglan.cllc.util.LogUtil.log("http", "params: is null");
			encoding = new byte[0];
		}
		return encoding;
	}

	private HttpsURLConnection applyHttpsHeaders(HttpsURLConnection connection) {
		Iterator<Entry<String, String>> iterator = headers.entrySet()
				.iterator();
		while (iterator.hasNext()) {
			Entry<String, String> param = iterator.next();
			connection.setRequestProperty(param.getKey(), param.getValue());
		}

		return connection;
	}

	/**
	 * Catches any Exception, so even a non-IO error during setup still produces a failure and a
	 * finish message for the callback.
	 */
	public void doRequest(HttpMethod method, Map<String, String> params,
			HttpCallback callback) {
		HttpURLConnection connection = null;
		try {
			URL url = new URL(this.url);

			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(connectTimeout);
			connection.setReadTimeout(readTimeout);
			applyHeaders(connection);

			com.chuanglan.cllc.util.LogUtil.log("http", "url: " + this.url);
			if (method == HttpMethod.GET) {
				connection.setRequestMethod("GET");
			} else {
				connection.setRequestMethod("POST");

				byte[] encodedParams = encodeParams(params);

				connection.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded");
				// Content-Length comes from the encoded byte count, matching exactly what is
				// written below.
				connection.setRequestProperty("Content-Length",
						Integer.toString(encodedParams.length));

				// The body must be written and closed before handleConnection asks for the
				// response code.
				OutputStream os = connection.getOutputStream();
				os.write(encodedParams);
				os.flush();
				os.close();
			}

			callback.handleConnection(connection);

		} catch (Exception e) {
			com.chuanglan.cllc.util.LogUtil.log("http", "url: " + this.url
					+ " IOException: " + e.toString());

			// Failure is sent before finish, the same order handleConnection uses, so the callback
			// sees finish last.
			callback.handler.sendMessage(Message.obtain(callback.handler,
					CallbackHandler.MESSAGE_FAILURE, e.toString()));
			callback.handler.sendMessage(Message.obtain(callback.handler,
					CallbackHandler.MESSAGE_FINISH));
		} finally {

			if (connection != null) {
				try {
					connection.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void send(HttpMethod method, Map<String, String> params,
			HttpCallback callback) {
		if (url != null && url.startsWith("https")) {
			doHttpsRequest(method, params, callback);
		} else {
			doRequest(method, params, callback);
		}

	}

	/**
	 * Same steps as doRequest over an HttpsURLConnection, keeping the parsed URL in parsedUrl;
	 * only IOExceptions, which include a malformed URL, are turned into failure and finish
	 * messages.
	 */
	public void doHttpsRequest(HttpMethod method, Map<String, String> params,
			HttpCallback callback) {
		HttpsURLConnection httpsConnection = null;
		try {
			parsedUrl = new URL(url);
			httpsConnection = (HttpsURLConnection) parsedUrl.openConnection();
			httpsConnection.setConnectTimeout(connectTimeout);
			httpsConnection.setReadTimeout(readTimeout);
			applyHttpsHeaders(httpsConnection);

			com.chuanglan.cllc.util.LogUtil.log("http", "url: " + url);

			if (method == HttpMethod.GET) {
				httpsConnection.setRequestMethod("GET");
			} else {
				httpsConnection.setRequestMethod("POST");

				byte[] encodedParams = encodeParams(params);

				httpsConnection.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded");
				httpsConnection.setRequestProperty("Content-Length",
						Integer.toString(encodedParams.length));

				OutputStream os = httpsConnection.getOutputStream();
				os.write(encodedParams);
				os.flush();
				os.close();
			}

			callback.handleConnection(httpsConnection);

		} catch (IOException e) {
			com.chuanglan.cllc.util.LogUtil.log("https", "url: " + this.url
					+ " IOException: " + e.toString());

			callback.handler.sendMessage(Message.obtain(callback.handler,
					CallbackHandler.MESSAGE_FAILURE, e.toString()));
			callback.handler.sendMessage(Message.obtain(callback.handler,
					CallbackHandler.MESSAGE_FINISH));
		} finally {
			if (httpsConnection != null) {
				httpsConnection.disconnect();
			}
		}

	}

	

}
