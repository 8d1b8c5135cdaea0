/*
 * Empty class; only its type signals anything to a receiver.
 */
package com.bravatro.xchat_android_core.room.event;

public class GameRoomChangeOther {
}
