/*
 * BaseException subclass built from a message string, with a static code field fixed at 8000.
 */
package com.bravatro.xchat_android_core.magic.exception;

import com.bravatro.xchat_android_core.base.BaseException;

public class MagicOutOfDateException extends BaseException {
    public static final int code = 8000;

    public MagicOutOfDateException(String s) {
        super(s);
    }
}
