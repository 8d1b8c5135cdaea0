/*
 * Has no fields, so only its type carries meaning to whoever receives it.
 */
package com.bravatro.xchat_android_core.room.box.event;

public class CloseBoxEvent {
}
