/*
 * Called on the main thread with a failed read's exception; anything it throws is logged.
 */
package com.bravatro.xchat_android_library.utils.cache;

/**
 * 错误回调
 */
public interface ErrorCallback {

    public void onError(CacheException e) throws Exception;

}
