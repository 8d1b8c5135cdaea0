/*
 * Field-less; its type alone is the signal to receivers.
 */
package com.bravatro.xchat_android_core.room.event;

public class RequestFaceEvent {

    public RequestFaceEvent(){

    }
}
