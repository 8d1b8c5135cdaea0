/*
 * Single-method listener that receives each event value. Because it extends Serializable,
 * implementations must be serializable too.
 */
package com.bravatro.xchat_android_core.xim.abs;

import java.io.Serializable;

public interface XObserver<T> extends Serializable {
    void onEvent(T t);
}
