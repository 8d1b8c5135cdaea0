// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: robot message attachment.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class RobotAttachment implements MsgAttachment {
    private String fromRobotAccount;

    public RobotAttachment() {
    }

    public RobotAttachment(String fromRobotAccount) {
        this.fromRobotAccount = fromRobotAccount;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"robotAccid\":\"" + (fromRobotAccount == null ? "" : fromRobotAccount) + "\"}";
    }
}
