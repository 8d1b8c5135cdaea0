/*
 * Exception for the not-certified case that pairs the message with an int code; the code is set
 * once at construction and read through getCode.
 */
package com.bravatro.xchat_android_core.pay.bean;

import com.bravatro.xchat_android_core.base.BaseException;

/**
 * 未实名认证(ServerException.NEED_CERTIFIED)
 */
public class NotRealNameYetException extends BaseException {
    private final int code;

    public NotRealNameYetException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
