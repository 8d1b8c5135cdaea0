/*
 * FailReasonException subtype that forwards a message and code unchanged, so handlers can catch
 * this case on its own.
 */
package com.bravatro.xchat_android_core.pay;

public class NeedBindBankCardException extends FailReasonException {

    public NeedBindBankCardException(String msg, int code) {
        super(msg, code);
    }
}
