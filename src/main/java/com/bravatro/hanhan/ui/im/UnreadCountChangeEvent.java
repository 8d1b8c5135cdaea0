package com.bravatro.hanhan.ui.im;

/**
 * Posted when the IM unread count changes, carrying the new count.
 */
public class UnreadCountChangeEvent {
    private final int unreadCount;

    public UnreadCountChangeEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
