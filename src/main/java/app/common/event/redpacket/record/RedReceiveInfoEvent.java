package app.common.event.redpacket.record;

import com.bravatro.xchat_android_core.redPacket.bean.RedReceiveInfo;

/**
 * Posted on the RxBus with the received red packets summary of each loaded record page.
 */
public class RedReceiveInfoEvent {

    private final RedReceiveInfo receiveInfo;

    public RedReceiveInfoEvent(RedReceiveInfo receiveInfo) {
        this.receiveInfo = receiveInfo;
    }

    public RedReceiveInfo getReceiveInfo() {
        return receiveInfo;
    }
}
