/*
 * Has no fields; its type alone is the message to receivers.
 */
package com.bravatro.xchat_android_core.room.event;

public class ClearMsgEvent {

    public ClearMsgEvent (){
    }
}
