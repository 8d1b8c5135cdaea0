/*
 * Message-only BaseException; its code constant 2103 equals ServerException.NEED_CHARGE.
 */
package com.bravatro.xchat_android_core.utils.net;

import com.bravatro.xchat_android_core.base.BaseException;

public class BalanceNotEnoughExeption extends BaseException {

    public static final int code=2103;

    public BalanceNotEnoughExeption(String err) {
        super(err);
    }
}
