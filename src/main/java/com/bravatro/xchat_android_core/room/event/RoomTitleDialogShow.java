/*
 * Empty marker; receivers act on its type alone.
 */
package com.bravatro.xchat_android_core.room.event;

public class RoomTitleDialogShow {
}
