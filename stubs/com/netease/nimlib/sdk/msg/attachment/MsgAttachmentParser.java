// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: parses custom attachments.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
