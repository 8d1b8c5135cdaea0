/*
 * Event pairing a GiftPackageAttachment with an int event code, both filled by setData.
 */
package com.bravatro.xchat_android_core.giftpackage;

import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;

public class GiftPackageEvent {

    private GiftPackageAttachment attachment;
    private int event;

    public GiftPackageAttachment getAttachment() {
        return attachment;
    }

    public int getEvent() {
        return event;
    }

    /**
     * Returns this so it can be chained straight after new; until it is called, attachment is null
     * and event is 0.
     */
    public GiftPackageEvent setData(GiftPackageAttachment attachment, int event) {
        this.attachment = attachment;
        this.event = event;
        return this;
    }
}
