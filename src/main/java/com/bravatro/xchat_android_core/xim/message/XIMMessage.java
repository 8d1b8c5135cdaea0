/*
 * Backend-neutral view of a message that XIMUtils.sendMessage accepts. T is the attachment type,
 * and M is the backend message object returned by getRealMessage. The int getters for session
 * type, message type, direction, attach status and status have matching code groups in
 * XIMConstants. Extensions and the push payload are exposed as string-keyed maps. It extends
 * Serializable, so implementations must be serializable.
 */
package com.bravatro.xchat_android_core.xim.message;

import java.io.Serializable;
import java.util.Map;

public interface XIMMessage<T, M> extends Serializable {
    T getAttachment();

    String getContent();

    int getAttachStatus();

    int getDirect();

    String getFromAccount();

    int getFromClientType();

    String getFromNick();

    Map<String, Object> getLocalExtension();

    Map<String, Object> getPushPayload();

    M getRealMessage();

    Map<String, Object> getRemoteExtension();

    String getSessionId();

    int getSessionType();

    int getStatus();

    int getTeamMsgAckCount();

    int getTeamMsgUnAckCount();

    long getTime();

    int getMsgType();

    String getUuid();

    boolean hasSendAck();

    boolean isInBlackList();

    boolean isRemoteRead();

    /**
     * The parameter is a raw XIMMessage, so the other message's type parameters are not checked.
     */
    boolean isTheSame(XIMMessage other);

    boolean needMsgAck();

    void setAttachStatus(int status);

    void setAttachment(T attachment);

    void setClientAntiSpam(boolean flag);

    void setContent(String content);

    void setDirect(int direct);

    void setForceUploadFile(boolean forceUpload);

    void setFromAccount(String fromAccount);

    void setLocalExtension(Map<String, Object> localExtension);

    void setMsgAck();

    void setPushPayload(Map<String, Object> pushPayload);

    void setRemoteExtension(Map<String, Object> remoteExtension);

    void setStatus(int status);

    XIMMessageConfig getConfig();

    void setConfig(XIMMessageConfig config);

    String getPushContent();

    void setPushContent(String content);
}
