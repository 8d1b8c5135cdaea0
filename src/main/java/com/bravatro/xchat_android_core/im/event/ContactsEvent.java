/*
 * Event carrying one session id, fixed at construction and read-only afterwards.
 */
package com.bravatro.xchat_android_core.im.event;

public class ContactsEvent {

    private String mSessionId;

    public ContactsEvent(String sessionId) {
        mSessionId = sessionId;
    }

    public String getSessionId(){
        return mSessionId;
    }
}
