/*
 * Extends Throwable directly, so it is a checked type, not a RuntimeException.
 */
package com.bravatro.xchat_android_core.exception;

/**
 * 本地判断出的错误, message 为错误码或说明
 */
public class ErrorThrowable extends Throwable {

    public ErrorThrowable(String message) {
        super(message);
    }
}
