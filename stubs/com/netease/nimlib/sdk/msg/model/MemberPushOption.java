// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: team push option (kept only).
package com.netease.nimlib.sdk.msg.model;

public class MemberPushOption {
}
