// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: the message object behind IMMessage.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.Map;
import java.util.UUID;

public class NimMessage implements IMMessage, Cloneable {
    private String uuid = UUID.randomUUID().toString();
    private String sessionId;
    private SessionTypeEnum sessionType = SessionTypeEnum.None;
    private String fromAccount;
    private String fromNick;
    private MsgTypeEnum msgType = MsgTypeEnum.undef;
    private int subtype;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String content;
    private long time;
    private MsgAttachment attachment;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private CustomMessageConfig config;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private String pushContent;
    private Map<String, Object> pushPayload;
    private MemberPushOption memberPushOption;
    private NIMAntiSpamOption antiSpamOption;
    private String yidunAntiCheating;
    private String env;
    private boolean sessionUpdate = true;
    private Boolean checked;
    private boolean remoteRead;
    private boolean msgAck;
    private IMMessage threadParent;
    private long serverId;

    /** Fills a new message as sent by the logged-in account. */
    public static NimMessage outgoing(NimMessage m, String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type) {
        m.sessionId = sessionId;
        m.sessionType = sessionType;
        m.msgType = type;
        m.fromAccount = NimStore.get().account();
        m.time = System.currentTimeMillis();
        return m;
    }

    /** A field-by-field copy of this message (the same uuid; fields holding objects share them). */
    NimMessage copy() {
        try {
            return (NimMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public void setMsgType(MsgTypeEnum msgType) {
        this.msgType = msgType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean isTheSame(IMMessage message) {
        return message != null && uuid.equals(message.getUuid());
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public int getSubtype() {
        return subtype;
    }

    @Override
    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public void setFromAccount(String account) {
        this.fromAccount = account;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public String getAttachStr() {
        return attachment == null ? null : attachment.toJson(false);
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public String getCallbackExtension() {
        // Always null in this stub, whereas a message from the SDK returns the extension that a
        // server callback attached to it.
        return null;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    @Override
    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload;
    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return memberPushOption;
    }

    @Override
    public void setMemberPushOption(MemberPushOption pushOption) {
        this.memberPushOption = pushOption;
    }

    @Override
    public boolean isRemoteRead() {
        return remoteRead;
    }

    @Override
    public int getFromClientType() {
        // A fixed value in this stub for every message, whoever sent it, whereas the SDK reports
        // the client type that the message came from.
        return 1;
    }

    @Override
    public NIMAntiSpamOption getNIMAntiSpamOption() {
        return antiSpamOption;
    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption nimAntiSpamOption) {
        this.antiSpamOption = nimAntiSpamOption;
    }

    @Override
    public void setClientAntiSpam(boolean clientAntiSpam) {
    }

    @Override
    public void setMsgAck() {
        msgAck = true;
    }

    @Override
    public boolean needMsgAck() {
        return msgAck;
    }

    @Override
    public boolean hasSendAck() {
        // Always false in this stub, even after setMsgAck, whereas the SDK reports whether a read
        // receipt was sent for the message.
        return false;
    }

    @Override
    public int getTeamMsgAckCount() {
        // Zero in this stub, as is the unacknowledged count below, whereas the SDK gives the team
        // read-receipt counts from the server.
        return 0;
    }

    @Override
    public int getTeamMsgUnAckCount() {
        return 0;
    }

    @Override
    public String getYidunAntiCheating() {
        return yidunAntiCheating;
    }

    @Override
    public void setYidunAntiCheating(String yidunAntiCheating) {
        this.yidunAntiCheating = yidunAntiCheating;
    }

    @Override
    public void setEnv(String env) {
        this.env = env;
    }

    @Override
    public String getEnv() {
        return env;
    }

    @Override
    public boolean isInBlackList() {
        // Always false in this stub, whereas the SDK flags a message that was refused because the
        // sender is blacklisted.
        return false;
    }

    @Override
    public void setForceUploadFile(boolean forceUpload) {
    }

    @Override
    public boolean isSessionUpdate() {
        return sessionUpdate;
    }

    @Override
    public void setSessionUpdate(boolean sessionUpdate) {
        this.sessionUpdate = sessionUpdate;
    }

    @Override
    public Boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    @Override
    public void setThreadOption(IMMessage parent) {
        this.threadParent = parent;
    }

    @Override
    public MsgThreadOption getThreadOption() {
        // An empty MsgThreadOption in this stub, with nothing taken from the stored parent,
        // whereas the SDK fills it with the parent message's identifiers.
        return threadParent == null ? null : new MsgThreadOption();
    }

    @Override
    public boolean isThread() {
        return threadParent != null;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public long getQuickCommentUpdateTime() {
        return 0;
    }

    @Override
    public boolean isDeleted() {
        // Always false in this stub, whereas the SDK marks messages that have been deleted.
        return false;
    }
}
