/*
 * Event that wraps one GetMedalAttachment, given at construction and replaceable later through the
 * setter.
 */
package com.bravatro.xchat_android_core.giftpackage;

import com.bravatro.xchat_android_core.im.custom.bean.GetMedalAttachment;

public class GetMedalEvent {

    /**
     * Stored as given with no copy, so changes made to the attachment show through the event.
     */
    private GetMedalAttachment getMedalAttachment;

    public GetMedalEvent(GetMedalAttachment getMedalAttachment) {
        this.getMedalAttachment = getMedalAttachment;
    }

    public GetMedalAttachment getGetMedalAttachment() {
        return getMedalAttachment;
    }

    public void setGetMedalAttachment(GetMedalAttachment getMedalAttachment) {
        this.getMedalAttachment = getMedalAttachment;
    }
}
