/*
 * BaseException subtype whose every instance carries the same fixed message, 数据为空.
 */
package com.bravatro.xchat_android_core.pay;

import com.bravatro.xchat_android_core.base.BaseException;

public class NullDataException extends BaseException {

    public NullDataException() {
        super("数据为空");
    }
}
