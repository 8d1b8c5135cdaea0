/*
 * The constructor takes no arguments, so every instance carries the same fixed message.
 */
package com.bravatro.xchat_android_core.exception;

import com.bravatro.xchat_android_core.base.BaseException;

/**
 * 服务器返回了未处理的结果
 */
public class UnKnowException extends BaseException {

    public UnKnowException() {
        super("未知错误");
    }
}
