/*
 * Receives a successful read's contents on the main thread; anything it throws is logged.
 */
package com.bravatro.xchat_android_library.utils.cache;

public interface ResultCallback {

	public void onResult(Object obj) throws Exception;

}
