// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: anti-spam option (kept only).
package com.netease.nimlib.sdk.msg.model;

public class NIMAntiSpamOption {
}
