// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: a message recalled by its sender.
package com.netease.nimlib.sdk.msg.model;

public interface RevokeMsgNotification {
    IMMessage getMessage();
}
