// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: a future that already holds its result; callbacks run at once on a
// calling thread that has a Looper, else (as the SDK does) on the main thread.
package com.netease.nimlib.impl;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

public class DoneFuture<T> implements AbortableFuture<T> {
    private final int code;
    private final T result;
    private final Throwable exception;

    private DoneFuture(int code, T result, Throwable exception) {
        this.code = code;
        this.result = result;
        this.exception = exception;
    }

    public static <T> DoneFuture<T> success(T result) {
        return new DoneFuture<>(200, result, null);
    }

    public static <T> DoneFuture<T> failed(int code) {
        return new DoneFuture<>(code, null, null);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (Looper.myLooper() == null) {
            new Handler(Looper.getMainLooper()).post(() -> setCallback(callback));
            return;
        }
        deliver(callback);
    }

    /** Hands the result to the callback at once, on the calling thread (what NIMClient.syncRequest waits for). */
    public void deliver(RequestCallback<T> callback) {
        if (exception != null) {
            callback.onException(exception);
        } else if (code == 200) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
