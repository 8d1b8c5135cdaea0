/*
 * Event carrying an error message in a public, mutable field.
 */
package com.bravatro.xchat_android_core.user.event;

public class CurrentUserInfoCompleteFailEvent {

    public String errorMsg;

    public CurrentUserInfoCompleteFailEvent(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
