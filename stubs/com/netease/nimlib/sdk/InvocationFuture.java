// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: result of an SDK call; callbacks run synchronously on the calling thread.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
