// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: chat-room info.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.Map;

/**
 * In this stub announcement, mute and valid are stored but have no getters, unlike the NIM SDK's
 * ChatRoomInfo, which exposes them.
 */
public class ChatRoomInfo implements Serializable {
    private String roomId;
    private String name;
    private String announcement;
    private String creator;
    private int onlineUserCount;
    private boolean mute;
    private boolean valid = true;
    private Map<String, Object> extension;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
