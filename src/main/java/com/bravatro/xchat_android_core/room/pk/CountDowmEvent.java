/*
 * Event object carrying a single public, mutable long time value.
 */
package com.bravatro.xchat_android_core.room.pk;

public class CountDowmEvent {
    public long time;

    public CountDowmEvent(long time) {
        this.time = time;
    }
}
