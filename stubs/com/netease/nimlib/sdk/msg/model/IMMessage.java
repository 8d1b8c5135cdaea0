// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: an IM message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

/**
 * Declares what a message offers: its identity, session, sender, type, status and direction,
 * content and attachment with transfer state, extensions and push settings, read receipts,
 * anti-spam and thread options. The boxed Boolean from isChecked can be null, unlike the primitive
 * flags.
 */
public interface IMMessage extends Serializable {
    String getUuid();

    boolean isTheSame(IMMessage message);

    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromNick();

    MsgTypeEnum getMsgType();

    int getSubtype();

    void setSubtype(int subtype);

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    void setDirect(MsgDirectionEnum direct);

    MsgDirectionEnum getDirect();

    void setContent(String content);

    String getContent();

    long getTime();

    void setFromAccount(String account);

    String getFromAccount();

    void setAttachment(MsgAttachment attachment);

    MsgAttachment getAttachment();

    String getAttachStr();

    AttachStatusEnum getAttachStatus();

    void setAttachStatus(AttachStatusEnum attachStatus);

    CustomMessageConfig getConfig();

    void setConfig(CustomMessageConfig config);

    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> remoteExtension);

    Map<String, Object> getLocalExtension();

    void setLocalExtension(Map<String, Object> localExtension);

    String getCallbackExtension();

    String getPushContent();

    void setPushContent(String pushContent);

    Map<String, Object> getPushPayload();

    void setPushPayload(Map<String, Object> pushPayload);

    MemberPushOption getMemberPushOption();

    void setMemberPushOption(MemberPushOption pushOption);

    boolean isRemoteRead();

    int getFromClientType();

    NIMAntiSpamOption getNIMAntiSpamOption();

    void setNIMAntiSpamOption(NIMAntiSpamOption nimAntiSpamOption);

    void setClientAntiSpam(boolean clientAntiSpam);

    void setMsgAck();

    boolean needMsgAck();

    boolean hasSendAck();

    int getTeamMsgAckCount();

    int getTeamMsgUnAckCount();

    String getYidunAntiCheating();

    void setYidunAntiCheating(String yidunAntiCheating);

    void setEnv(String env);

    String getEnv();

    boolean isInBlackList();

    void setForceUploadFile(boolean forceUpload);

    boolean isSessionUpdate();

    void setSessionUpdate(boolean sessionUpdate);

    Boolean isChecked();

    void setChecked(Boolean checked);

    void setThreadOption(IMMessage parent);

    MsgThreadOption getThreadOption();

    boolean isThread();

    long getServerId();

    long getQuickCommentUpdateTime();

    boolean isDeleted();
}
