package com.bravatro.xchat_android_core.room.bean;

/**
 * Event asking the room to show a user's info card: the user's uid and mic position
 * (callers pass -2 or -3 when the user is not taken from a mic seat).
 */
public class ShowUserInfoDialog {

    private String uid;
    private int micPosition;

    public ShowUserInfoDialog(String uid, int micPosition) {
        this.uid = uid;
        this.micPosition = micPosition;
    }

    public String getUid() {
        return uid;
    }

    public int getMicPosition() {
        return micPosition;
    }
}
