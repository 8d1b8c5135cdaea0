// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: audio attachment.
package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment extends FileAttachment {
    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
