/*
 * Event wrapping one IM SDK message; the public field and getIMMessage expose the same reference.
 */
package com.bravatro.xchat_android_core.im.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class NotifyEvent {

    public IMMessage mIMMessage;

    public NotifyEvent(IMMessage imMessage) {
        mIMMessage = imMessage;
    }

    public IMMessage getIMMessage() {
        return mIMMessage;
    }
}
