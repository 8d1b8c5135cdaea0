// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: system (friend / team request) messages; none arrive here.
package com.netease.nimlib.sdk.msg;

public interface SystemMessageService {
    void resetSystemMessageUnreadCount();
}
