/*
 * Carries an isPraised answer together with the uid it refers to.
 */
package com.bravatro.xchat_android_core.praise.event;

public class IsLikedEvent {
    public boolean isLiked;
    public long uid;

    public IsLikedEvent(boolean isLiked, long uid) {
        this.isLiked = isLiked;
        this.uid = uid;
    }
}
