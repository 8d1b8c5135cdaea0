/*
 * Checked exception with an optional message; the no-argument form leaves the message null.
 */
package com.bravatro.xchat_android_core.base;

/**
 * 业务异常的基类, message 为要给用户看的说明
 */
public class BaseException extends Exception {

    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }
}
