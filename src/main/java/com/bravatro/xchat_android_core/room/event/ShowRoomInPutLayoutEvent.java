package com.bravatro.xchat_android_core.room.event;

/**
 * Asks the room screen to open its input layout of the given type (posted from the game page's
 * JS bridge, handled on the main thread).
 */
public class ShowRoomInPutLayoutEvent {

    private int type;

    public ShowRoomInPutLayoutEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
