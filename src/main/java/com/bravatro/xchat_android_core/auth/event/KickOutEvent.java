/*
 * Marker event with no fields; subscribers react to its type alone.
 */
package com.bravatro.xchat_android_core.auth.event;

public class KickOutEvent {
}
