/*
 * Carries the result of a red packet info request: either a RedPacketInfo on success or an error
 * message string, both passed to the shared event base class.
 */
package com.bravatro.xchat_android_core.redPacket.event;

import com.bravatro.xchat_android_core.base.BaseDataEvent;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo;

public class GetRedInfoEvent extends BaseDataEvent<RedPacketInfo> {
    public GetRedInfoEvent(RedPacketInfo data) {
        super(data);
    }

    public GetRedInfoEvent(String errorMessage) {
        super(errorMessage);
    }
}
