/*
 * Adapts an SDK IMMessage to the XIMMessage interface by forwarding each call to the wrapped
 * instance. SDK enums become plain ints: attach status, direction and status go out through
 * getValue() and back through the matching ofValue lookups, so they round-trip, while message type
 * and session type come from enum ordinals and have no setter. The send config is copied field by
 * field in both directions rather than shared. Because getRealMessage exposes the wrapped
 * instance, changes made through either side show up in the other.
 */
package com.bravatro.xchat_android_core.xim.nim;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.xim.message.XIMMessage;
import com.bravatro.xchat_android_core.xim.message.XIMMessageConfig;

import java.util.Map;

public class NIMMessage implements XIMMessage<MsgAttachment, IMMessage> {

    /**
     * The single wrapped SDK message, never reassigned after construction; if null is passed in,
     * every delegating method except getRealMessage throws NullPointerException.
     */
    private IMMessage realMessage;

    public NIMMessage(IMMessage realMessage) {
        this.realMessage = realMessage;
    }

    @Override
    public int getAttachStatus() {
        // Returns the SDK's numeric value for the attach status, the same kind of number
        // setAttachStatus accepts, so a value read here can be written back unchanged.
        return realMessage.getAttachStatus().getValue();
    }

    @Override
    public XIMMessageConfig getConfig() {
        // Builds a fresh XIMMessageConfig on each call from the eight flags of the SDK config, so
        // editing the returned object does not affect the message until it is passed to setConfig.
        CustomMessageConfig customMessageConfig = realMessage.getConfig();
        XIMMessageConfig ximMessageConfig = new XIMMessageConfig();
        ximMessageConfig.enableHistory = customMessageConfig.enableHistory;
        ximMessageConfig.enablePersist = customMessageConfig.enablePersist;
        ximMessageConfig.enablePush = customMessageConfig.enablePush;
        ximMessageConfig.enablePushNick = customMessageConfig.enablePushNick;
        ximMessageConfig.enableRoaming = customMessageConfig.enableRoaming;
        ximMessageConfig.enableRoute = customMessageConfig.enableRoute;
        ximMessageConfig.enableSelfSync = customMessageConfig.enableSelfSync;
        ximMessageConfig.enableUnreadCount = customMessageConfig.enableUnreadCount;
        return ximMessageConfig;
    }

    @Override
    public String getContent() {
        return realMessage.getContent();
    }

    @Override
    public int getDirect() {
        // Uses the enum's numeric value, which setDirect decodes again with directionOfValue.
        return realMessage.getDirect().getValue();
    }

    @Override
    public String getFromAccount() {
        return realMessage.getFromAccount();
    }

    @Override
    public int getFromClientType() {
        return realMessage.getFromClientType();
    }

    @Override
    public String getFromNick() {
        return realMessage.getFromNick();
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return realMessage.getLocalExtension();
    }

    /**
     * Derived from the enum's declaration order, not from an SDK value: undef gives
     * XIMConstants.MessageType.unknow (0) and text gives text (1), so reordering the SDK enum
     * changes every result. No setter converts it back.
     */
    @Override
    public int getMsgType() {
        return realMessage.getMsgType().ordinal();
    }

    @Override
    public String getPushContent() {
        return realMessage.getPushContent();
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return realMessage.getPushPayload();
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return realMessage.getRemoteExtension();
    }

    @Override
    public String getSessionId() {
        return realMessage.getSessionId();
    }

    /**
     * Declaration order shifted down by one: ordinal 0 becomes -1, ordinal 1 becomes 0.
     */
    @Override
    public int getSessionType() {
        return realMessage.getSessionType().ordinal() - 1;
    }

    @Override
    public int getStatus() {
        return realMessage.getStatus().getValue();
    }

    @Override
    public int getTeamMsgAckCount() {
        return realMessage.getTeamMsgAckCount();
    }

    @Override
    public int getTeamMsgUnAckCount() {
        return realMessage.getTeamMsgUnAckCount();
    }

    @Override
    public long getTime() {
        return realMessage.getTime();
    }

    @Override
    public String getUuid() {
        return realMessage.getUuid();
    }

    @Override
    public boolean hasSendAck() {
        return realMessage.hasSendAck();
    }

    @Override
    public boolean isInBlackList() {
        return realMessage.isInBlackList();
    }

    @Override
    public boolean isRemoteRead() {
        return realMessage.isRemoteRead();
    }

    @Override
    public boolean isTheSame(XIMMessage ximMessage) {
        // Compares through the SDK's isTheSame, so the argument must wrap an IMMessage; any other
        // real-message type causes a ClassCastException.
        return realMessage.isTheSame((IMMessage) ximMessage.getRealMessage());
    }

    @Override
    public boolean needMsgAck() {
        return realMessage.needMsgAck();
    }

    @Override
    public void setAttachStatus(int value) {
        // Decodes the int with statusOfValue, the inverse of getAttachStatus.
        realMessage.setAttachStatus(AttachStatusEnum.statusOfValue(value));
    }

    @Override
    public void setClientAntiSpam(boolean isClientAntiSpam) {
        realMessage.setClientAntiSpam(isClientAntiSpam);
    }

    @Override
    public void setConfig(XIMMessageConfig ximMessageConfig) {
        // Always installs a new CustomMessageConfig built from the eight flags, replacing the
        // message's previous config object rather than editing it.
        CustomMessageConfig customMessageConfig = new CustomMessageConfig();
        customMessageConfig.enableHistory = ximMessageConfig.enableHistory;
        customMessageConfig.enablePersist = ximMessageConfig.enablePersist;
        customMessageConfig.enablePush = ximMessageConfig.enablePush;
        customMessageConfig.enablePushNick = ximMessageConfig.enablePushNick;
        customMessageConfig.enableRoaming = ximMessageConfig.enableRoaming;
        customMessageConfig.enableRoute = ximMessageConfig.enableRoute;
        customMessageConfig.enableSelfSync = ximMessageConfig.enableSelfSync;
        customMessageConfig.enableUnreadCount = ximMessageConfig.enableUnreadCount;
        realMessage.setConfig(customMessageConfig);
    }

    @Override
    public void setContent(String content) {
        realMessage.setContent(content);
    }

    @Override
    public void setDirect(int value) {
        // Inverse of getDirect, decoded through directionOfValue.
        realMessage.setDirect(MsgDirectionEnum.directionOfValue(value));
    }

    @Override
    public void setForceUploadFile(boolean isForceUploadFile) {
        realMessage.setForceUploadFile(isForceUploadFile);
    }

    @Override
    public void setFromAccount(String fromAccount) {
        realMessage.setFromAccount(fromAccount);
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        realMessage.setLocalExtension(localExtension);
    }

    @Override
    public void setMsgAck() {
        // Sets the SDK's message-ack flag on the wrapped message, which needMsgAck then reads.
        realMessage.setMsgAck();
    }

    @Override
    public void setPushContent(String pushContent) {
        realMessage.setPushContent(pushContent);
    }

    @Override
    public void setPushPayload(Map<String, Object> payload) {
        realMessage.setPushPayload(payload);
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        realMessage.setRemoteExtension(remoteExtension);
    }

    @Override
    public void setStatus(int value) {
        // Inverse of getStatus: the int is decoded by MsgStatusEnum.statusOfValue.
        realMessage.setStatus(MsgStatusEnum.statusOfValue(value));

    }

    @Override
    public MsgAttachment getAttachment() {
        return realMessage.getAttachment();
    }

    @Override
    public IMMessage getRealMessage() {
        // Returns the wrapped instance itself, which isTheSame and the helper's sendMessage cast
        // back to IMMessage.
        return realMessage;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        realMessage.setAttachment(attachment);
    }
}
