/*
 * Marker object with no fields; its type alone is the information it carries.
 */
package com.bravatro.hanhan.public_chat_hall.event;

public class AitFriendPickedEvent {

    public AitFriendPickedEvent() {
    }
}
