/*
 * Bus event whose payload is a UserInfo, passed straight to the BaseBusEvent constructor.
 */
package com.bravatro.xchat_android_core.user.event;

import com.bravatro.xchat_android_core.base.BaseBusEvent;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class OtherUserInfoEvent extends BaseBusEvent<UserInfo> {
    public OtherUserInfoEvent(UserInfo model) {
        super(model);
    }
}
