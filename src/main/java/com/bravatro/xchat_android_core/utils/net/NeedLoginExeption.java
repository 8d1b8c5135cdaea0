/*
 * BaseException subtype with an optional message and no code field of its own.
 */
package com.bravatro.xchat_android_core.utils.net;

import com.bravatro.xchat_android_core.base.BaseException;

public class NeedLoginExeption extends BaseException {
    public NeedLoginExeption() {
    }

    public NeedLoginExeption(String err) {
        super(err);
    }
}
