/*
 * Carries one team-chat operation code, meant to be one of the OP_ constants, plus an optional
 * message UUID, so an operation travels as a single object. Setters return this so that both
 * fields can be set in one chained expression, and equality covers both fields.
 */
package com.bravatro.xchat_android_core.team.bean;

public class TeamEvent {
    /**
     * 删除群聊
     */
    public static final int OP_DELETE_TEAM = 1;
    /**
     * 退出群聊
     */
    public static final int OP_QUIT_TEAM = 2;
    /**
     * 更新消息
     */
    public static final int OP_UPDATE_MSG = 3;
    /**
     * 清除消息
     */
    public static final int OP_CLEAR_MSG = 4;

    /**
     * Stays 0 until setOperation is called, and 0 matches none of the OP_ constants.
     */
    private int operation;
    private String msgUuid;

    protected boolean canEqual(Object other) {
        return other instanceof TeamEvent;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TeamEvent)) return false;
        final TeamEvent other = (TeamEvent) o;
        // canEqual is asked of the other object so that a subclass overriding it can decline
        // equality symmetrically.
        if (!other.canEqual((Object) this)) return false;
        if (this.getOperation() != other.getOperation()) return false;
        final Object this$msgUuid = this.getMsgUuid();
        final Object other$msgUuid = other.getMsgUuid();
        if (this$msgUuid == null ? other$msgUuid != null : !this$msgUuid.equals(other$msgUuid))
            return false;
        return true;
    }

    public int getOperation() {
        return operation;
    }

    public String getMsgUuid() {
        return msgUuid;
    }

    /**
     * Mixes operation and msgUuid with multiplier 59, using 43 for a null UUID; OP_UPDATE_MSG with
     * no UUID gives (1*59+3)*59+43 = 3701.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getOperation();
        final Object $msgUuid = this.getMsgUuid();
        result = result * PRIME + ($msgUuid == null ? 43 : $msgUuid.hashCode());
        return result;
    }

    /**
     * Returns this, so new TeamEvent().setOperation(OP_CLEAR_MSG).setMsgUuid(id) builds a complete
     * event in one expression.
     */
    public TeamEvent setOperation(int operation) {
        this.operation = operation;
        return this;
    }

    public TeamEvent setMsgUuid(String msgUuid) {
        this.msgUuid = msgUuid;
        return this;
    }

    public String toString() {
        return "TeamEvent(operation=" + this.getOperation() + ", msgUuid=" + this.getMsgUuid() + ")";
    }
}
