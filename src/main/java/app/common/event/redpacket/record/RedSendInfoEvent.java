package app.common.event.redpacket.record;

import com.bravatro.xchat_android_core.redPacket.bean.RedSendInfo;

/**
 * Posted on the RxBus with the sent red packets summary of each loaded record page.
 */
public class RedSendInfoEvent {

    private final RedSendInfo sendInfo;

    public RedSendInfoEvent(RedSendInfo sendInfo) {
        this.sendInfo = sendInfo;
    }

    public RedSendInfo getSendInfo() {
        return sendInfo;
    }
}
