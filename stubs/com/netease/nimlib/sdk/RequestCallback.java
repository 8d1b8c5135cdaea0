// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: callback of an SDK call.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
