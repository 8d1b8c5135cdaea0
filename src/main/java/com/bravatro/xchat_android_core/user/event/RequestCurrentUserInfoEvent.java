/*
 * Marker event with no fields or methods; only its type matters.
 */
package com.bravatro.xchat_android_core.user.event;

public class RequestCurrentUserInfoEvent {

}
