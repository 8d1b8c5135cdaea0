/*
 * Chooses a tip from the exception's type and shows it as a toast.
 */
package com.bravatro.xchat_android_core.utils;

import android.text.TextUtils;

import com.bravatro.xchat_android_library.utils.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 把请求失败的异常提示给用户
 */
public class ErrorTipUtils {

    public static void showNetErrorTip(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        String msg;
        // Unknown host and refused connection share the no-network tip, a timeout gets its own
        // tip, and any other throwable uses its own message.
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            msg = "网络异常,请检查网络";
        } else if (throwable instanceof SocketTimeoutException) {
            msg = "请求超时";
        } else {
            msg = throwable.getMessage();
        }
        // An exception without a message shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
        }
    }
}
