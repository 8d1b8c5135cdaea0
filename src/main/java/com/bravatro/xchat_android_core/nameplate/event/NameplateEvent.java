/*
 * Carries one nameplate event code and its attachment, and setData fills both and returns the same
 * instance so a caller can build and post an event in one expression.
 */
package com.bravatro.xchat_android_core.nameplate.event;

import com.bravatro.xchat_android_core.im.custom.bean.NameplateAttachment;

public class NameplateEvent {

    private int event;
    private NameplateAttachment attachment;

    public NameplateAttachment getAttachment() {
        return attachment;
    }

    public int getEvent() {
        return event;
    }

    public NameplateEvent setData(NameplateAttachment attachment, int event) {
        this.attachment = attachment;
        this.event = event;
        return this;
    }
}
