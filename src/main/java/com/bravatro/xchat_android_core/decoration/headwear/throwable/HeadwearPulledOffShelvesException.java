/*
 * Thrown for headwear that is no longer sold; the constructor passes its message straight to
 * BaseException.
 */
package com.bravatro.xchat_android_core.decoration.headwear.throwable;

import com.bravatro.xchat_android_core.base.BaseException;

/**
 * 装扮已下架
 */
public class HeadwearPulledOffShelvesException extends BaseException {

    public HeadwearPulledOffShelvesException(String message) {
        super(message);
    }
}
