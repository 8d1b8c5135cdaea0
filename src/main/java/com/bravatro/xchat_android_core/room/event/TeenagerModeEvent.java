/*
 * Carries one public boolean, open, which the only constructor assigns, so its false initializer
 * never survives construction.
 */
package com.bravatro.xchat_android_core.room.event;

public class TeenagerModeEvent {

    public boolean open = false;
    public TeenagerModeEvent(boolean open) {
        this.open = open;
    }
}
