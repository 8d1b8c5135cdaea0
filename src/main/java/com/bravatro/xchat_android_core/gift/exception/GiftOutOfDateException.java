/*
 * Exception for an out-of-date gift; the constructor passes only the message to BaseException.
 */
package com.bravatro.xchat_android_core.gift.exception;

import com.bravatro.xchat_android_core.base.BaseException;

public class GiftOutOfDateException extends BaseException {
    public final static int code=8000;

    public GiftOutOfDateException(String message) {

        super(message);
    }
}
