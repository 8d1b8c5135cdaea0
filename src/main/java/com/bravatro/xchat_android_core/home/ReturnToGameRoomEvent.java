/*
 * Event with no data; its type alone is the signal.
 */
package com.bravatro.xchat_android_core.home;

public class ReturnToGameRoomEvent {

    public ReturnToGameRoomEvent() {
    }
}
