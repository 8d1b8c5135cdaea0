// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: history query direction.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
