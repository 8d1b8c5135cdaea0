/*
 * Delivers a result as data to onSuccess, or as a code and message to onFail.
 */
package com.bravatro.xchat_android_library.net.rxnet.callback;

public interface ResultCallback<T> {
    void onSuccess(T data);

    void onFail(int code, String message);
}
