/*
 * Same type mapping as ErrorTipUtils, but it returns the text instead of showing it.
 */
package com.bravatro.xchat_android_core.utils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 把请求异常转成提示文字
 */
public class OldHttpErrorHandleUtil {

    public static String handle(Exception e) {
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络异常,请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            return "请求超时";
        }
        // Never returns null: a null exception or a missing message gives the unknown-error text.
        return e == null || e.getMessage() == null ? "未知错误" : e.getMessage();
    }
}
