/*
 * Contract for tracking phone call state: feed raw state strings in, read the derived enum, and
 * set a listener.
 */
package com.bravatro.xchat_android_core.im.state;

import com.bravatro.xchat_android_core.base.IModel;

public interface IPhoneCallStateModel extends IModel {

    void callStateChanged(String phoneState);

    PhoneCallStateModel.PhoneCallStateEnum getPhoneCallState();

    void setCallStateListener(PhoneCallStateModel.PhoneCallStateListener callStateListener);

}
