/*
 * Reports a request's outcome as a result, a failure code or a thrown exception.
 */
package com.bravatro.xchat_android_core.xim.abs;

public interface XRequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
