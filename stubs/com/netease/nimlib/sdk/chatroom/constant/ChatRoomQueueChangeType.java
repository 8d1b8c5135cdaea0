// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: kind of a chat-room queue change.
package com.netease.nimlib.sdk.chatroom.constant;

public enum ChatRoomQueueChangeType {
    undefined, OFFER, POLL, DROP, PARTCLEAR, BATCH_UPDATE
}
