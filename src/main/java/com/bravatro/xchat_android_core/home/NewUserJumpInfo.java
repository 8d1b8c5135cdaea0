/*
 * Serializable holder for a new-user entry: title, room id, online count, owner uid and avatar,
 * with plain getters and setters and no checks.
 */
package com.bravatro.xchat_android_core.home;

import java.io.Serializable;

/**
 * <p>新用户入口</p>
 *
 */
public class NewUserJumpInfo implements Serializable {

    private int onlineNum;
    /**
     * uid and roomId are int here, while other beans in this package carry ids as long or String.
     */
    private int uid;
    private String title;
    private int roomId;
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public int getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
