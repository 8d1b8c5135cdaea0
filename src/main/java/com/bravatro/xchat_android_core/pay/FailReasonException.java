/*
 * Exception that carries a server error code next to its message; the code is fixed at
 * construction and read through getCode.
 */
package com.bravatro.xchat_android_core.pay;

import com.bravatro.xchat_android_core.base.BaseException;

/**
 * 带服务器错误码的失败原因
 */
public class FailReasonException extends BaseException {
    private final int code;

    public FailReasonException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
