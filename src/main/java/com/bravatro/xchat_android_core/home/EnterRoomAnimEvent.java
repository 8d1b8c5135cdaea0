/*
 * Event carrying the avatar value for the enter-room animation, fixed at construction with no
 * setter.
 */
package com.bravatro.xchat_android_core.home;

/**
 * <pre>
 *     desc   : 进房动画的事件
 * </pre>
 */
public class EnterRoomAnimEvent {

    private String avatar;

    public EnterRoomAnimEvent(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }
}
