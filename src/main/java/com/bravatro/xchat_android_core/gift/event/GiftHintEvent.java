/*
 * Wraps a hint text for an event; obtain builds an instance and release drops the text.
 */
package com.bravatro.xchat_android_core.gift.event;

public class GiftHintEvent {

    private CharSequence charSequence;

    /**
     * Always allocates a new event, with no pooling, so release only clears the reference.
     */
    public static GiftHintEvent obtain(CharSequence charSequence) {
        GiftHintEvent hintEvent = new GiftHintEvent();
        hintEvent.charSequence = charSequence;
        return hintEvent;
    }

    public CharSequence getCharSequence() {
        return charSequence;
    }

    public void setCharSequence(CharSequence charSequence) {
        this.charSequence = charSequence;
    }

    public void release() {
        charSequence = null;
    }
}
