// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: one callback for every outcome.
package com.qiyukf.nimlib.sdk;

public abstract class RequestCallbackWrapper<T> {
    public abstract void onResult(int code, T result, Throwable exception);
}
