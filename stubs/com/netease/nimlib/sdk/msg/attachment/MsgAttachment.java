// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: message attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
