/*
 * Data event whose only payload is a Boolean.
 */
package com.bravatro.xchat_android_core.auth.event;

import com.bravatro.xchat_android_core.base.BaseDataEvent;

public class GetCurrentUidEvent extends BaseDataEvent<Boolean> {
    public GetCurrentUidEvent(Boolean isOpen) {
        // A Boolean argument selects the data constructor, so this event is never marked failed.
        super(isOpen);
    }
}
