/*
 * Serializable class with no fields or methods, so its instances carry no state.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomFmLinkUserInfo implements Serializable {
}
