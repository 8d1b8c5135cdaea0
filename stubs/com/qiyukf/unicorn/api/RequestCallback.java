// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: the answer of an SDK call.
package com.qiyukf.unicorn.api;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
