// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: which members a member query returns.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    NORMAL, ONLINE_NORMAL, GUEST
}
