/*
 * An RxJava error consumer that prints the stack trace and, unless turned off, shows the error
 * message as a toast.
 */
package com.bravatro.hanhan.utils;

import android.text.TextUtils;

import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 网络请求的错误处理：需要时把错误信息Toast出来
 */
public class NetErrorHandler implements Consumer<Throwable> {
    private final boolean showToast;

    public NetErrorHandler() {
        // The no-argument form shows toasts.
        this(true);
    }

    public NetErrorHandler(boolean showToast) {
        this.showToast = showToast;
    }

    @Override
    public void accept(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        throwable.printStackTrace();
        // An error whose message is null or empty is only logged, never toasted.
        if (showToast && !TextUtils.isEmpty(throwable.getMessage())) {
            ToastUtils.showToast(throwable.getMessage());
        }
    }
}
