/*
 * Bus event whose String payload is the error message given to the constructor.
 */
package com.bravatro.xchat_android_core.user.event;

import com.bravatro.xchat_android_core.base.BaseBusEvent;

public class RequestUserInfoUpdateErrorEvent extends BaseBusEvent<String> {
    public RequestUserInfoUpdateErrorEvent(String errorMessage) {
        super(errorMessage);
    }
}
