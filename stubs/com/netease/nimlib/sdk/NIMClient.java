// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: entry point; services are plain in-memory implementations.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.impl.DoneFuture;
import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.api.RequestResult;

public class NIMClient {
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimStore.get().init(context, info, options);
    }

    public static <T> T getService(Class<T> clazz) {
        return NimStore.get().service(clazz);
    }

    public static StatusCode getStatus() {
        return NimStore.get().getStatus();
    }

    public static void toggleNotification(boolean on) {
        NimStore.get().notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        NimStore.get().notificationConfig = config;
    }

    /** Futures here complete at once, so the result is read straight from the callback. */
    public static <T> RequestResult<T> syncRequest(InvocationFuture<T> future) {
        final Object[] out = new Object[3];
        out[0] = ResponseCode.RES_EXCEPTION;
        RequestCallback<T> callback = new RequestCallback<T>() {
            @Override
            public void onSuccess(T param) {
                out[0] = ResponseCode.RES_SUCCESS;
                out[1] = param;
            }

            @Override
            public void onFailed(int code) {
                out[0] = code;
            }

            @Override
            public void onException(Throwable exception) {
                out[2] = exception;
            }
        };
        // Unlike the SDK, which blocks until the call finishes, this reads the result right after
        // handing over the callback, so a future that answers later gives RES_EXCEPTION with no
        // data.
        if (future instanceof DoneFuture) {
            ((DoneFuture<T>) future).deliver(callback);
        } else {
            future.setCallback(callback);
        }
        @SuppressWarnings("unchecked") T data = (T) out[1];
        return new RequestResult<>((Integer) out[0], data, (Throwable) out[2]);
    }
}
