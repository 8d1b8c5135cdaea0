// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: decides which incoming messages are ignored.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
