// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: team kinds.
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal, Advanced
}
