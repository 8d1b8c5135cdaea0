package com.bravatro.xchat_android_core.room.bean;

/**
 * Event asking to move the user with this account onto a mic.
 */
public class UpMic {
    private final String account;

    public UpMic(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
