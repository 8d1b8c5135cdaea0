// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: chat-room notification (members in/out, roles...).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * In this stub operator and operatorNick have no getters, unlike the NIM SDK, which exposes both.
 */
public class ChatRoomNotificationAttachment extends NotificationAttachment {
    private List<String> targets = new ArrayList<>();
    private List<String> targetNicks = new ArrayList<>();
    private String operator;
    private String operatorNick;
    private Map<String, Object> extension;

    public List<String> getTargets() {
        return targets;
    }

    public void setTargets(List<String> targets) {
        this.targets = targets;
    }

    public List<String> getTargetNicks() {
        return targetNicks;
    }

    public void setTargetNicks(List<String> targetNicks) {
        this.targetNicks = targetNicks;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
