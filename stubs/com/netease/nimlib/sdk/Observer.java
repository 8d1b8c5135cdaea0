// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: observer of SDK events.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
