/*
 * Bus event that hands one Integer payload straight to the BaseBusEvent constructor, with no
 * further logic.
 */
package com.bravatro.xchat_android_core.pay.event;

import com.bravatro.xchat_android_core.base.BaseBusEvent;

/**
 * 接受到背包消息
 */


public class RecieveGiftKnapMsgEvent extends BaseBusEvent<Integer> {

    public RecieveGiftKnapMsgEvent(Integer info) {
        super(info);
    }
}
