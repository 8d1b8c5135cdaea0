/*
 * Event carrying one PushMsgBean. The field is public, so direct access and the getter read the
 * same value.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;

public class PushMsgEvent {

    public PushMsgBean mPushMsgBean;

    public PushMsgEvent(PushMsgBean pushMsgBean) {
        this.mPushMsgBean = pushMsgBean;
    }

    public PushMsgBean getPushMsgBean() {
        return mPushMsgBean;
    }
}
