/*
 * Builds an in-memory IMMessage addressed to one peer. createLocalMessage makes a LocalMessage
 * whose session id is the target uid and whose sender is the current uid from AuthModel.
 * LocalMessage keeps sender, target, content, subtype, direction, attachment, extensions, config,
 * status and attach status in fields behind the IMMessage getters and setters; the other interface
 * members return fixed values such as null, false or 0, and setters with no field drop their
 * argument.
 */
package com.bravatro.hanhan.ui.im;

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
import com.bravatro.xchat_android_core.auth.AuthModel;

import java.util.Map;

public class LocalMessageFactory {
    /**
     * The message returned already reports success status, outgoing direction and disabled push;
     * callers add content or an attachment through the setters.
     */
    public static IMMessage createLocalMessage(String toUid) {
        LocalMessage message = new LocalMessage();
        message.setToId(toUid);
        // The current uid is turned into a string once here; a later login change does not alter
        // this message.
        message.setFromAccount(String.valueOf(AuthModel.get().getCurrentUid()));
        return message;
    }

    /**
     * Each instance is a custom-type P2P message whatever its fields hold, because getMsgType and
     * getSessionType return constants.
     */
    public static class LocalMessage implements IMMessage {

        private String mFromAccount;
        /**
         * Subtype starts at 0 and changes only through setSubtype.
         */
        private int mSubType = 0;
        private String mToId;
        private String mContent;
        /**
         * Field initialisers run before the constructor body, so direction Out and attach status
         * transferred hold before any setter is called.
         */
        private MsgDirectionEnum mDirect = MsgDirectionEnum.Out;
        /**
         * No code writes mTime, so getTime always returns 0.
         */
        private int mTime = 0;
        private MsgAttachment mCustomAttachment;
        private Map<String, Object> mExtensions;
        private Map<String, Object> mLocalExtensions;
        private CustomMessageConfig mConfig;
        private MsgStatusEnum mMsgStatusEnum;
        private AttachStatusEnum mAttachStatus = AttachStatusEnum.transferred;

        /**
         * Marks the message as already sent and turns push off in a fresh CustomMessageConfig; a
         * later setConfig replaces that config object whole, push flag included.
         */
        public LocalMessage()
        {
            setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enablePush = false;
            setConfig(config);
        }

        @Override
        public String getFromAccount() {
            return mFromAccount;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return MsgTypeEnum.custom;
        }

        @Override
        public String getSessionId() {
            // The session id is the target uid stored by setToId, the only writer of mToId.
            return mToId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return SessionTypeEnum.P2P;
        }

        @Override
        public long getTime() {
            // The int field widens to long; with no writer the value stays 0.
            return mTime;
        }

        @Override
        public MsgDirectionEnum getDirect() {
            return mDirect;
        }

        @Override
        public MsgAttachment getAttachment() {
            return mCustomAttachment;
        }

        @Override
        public Map<String, Object> getRemoteExtension() {
            return mExtensions;
        }

        @Override
        public Map<String, Object> getLocalExtension() {
            return mLocalExtensions;
        }

        @Override
        public CustomMessageConfig getConfig() {
            return mConfig;
        }

        @Override
        public void setConfig(CustomMessageConfig config) {
            mConfig = config;
        }

        @Override
        public MsgStatusEnum getStatus() {
            return mMsgStatusEnum;
        }

        @Override
        public AttachStatusEnum getAttachStatus() {
            return mAttachStatus;
        }

        @Override
        public int getSubtype() {
            return mSubType;
        }

        @Override
        public String getContent() {
            return mContent;
        }

        @Override
        public void setAttachment(MsgAttachment attachment) {
            mCustomAttachment = attachment;
        }

        @Override
        public void setContent(String content) {
            mContent = content;
        }

        @Override
        public void setStatus(MsgStatusEnum status) {
            mMsgStatusEnum = status;
        }

        @Override
        public void setAttachStatus(AttachStatusEnum attachStatus) {
            mAttachStatus = attachStatus;
        }

        @Override
        public void setDirect(MsgDirectionEnum direction) {
            mDirect = direction;
        }

        @Override
        public void setSubtype(int subtype) {
            mSubType = subtype;
        }

        @Override
        public void setFromAccount(String account) {
            mFromAccount = account;
        }

        /**
         * Not an IMMessage override; it is the only way to set what getSessionId returns.
         */
        public void setToId(String toId) {
            mToId = toId;
        }

        @Override
        public void setRemoteExtension(Map<String, Object> remoteExtension) {
            // Stores the caller's map itself, so later edits to it show through
            // getRemoteExtension.
            mExtensions = remoteExtension;
        }

        @Override
        public void setLocalExtension(Map<String, Object> localExtension) {
            mLocalExtensions = localExtension;
        }

        /**
         * Push content and payload are dropped, and getPushContent and getPushPayload return null.
         */
        @Override
        public void setPushContent(String pushContent) {

        }

        @Override
        public void setPushPayload(Map<String, Object> payload) {

        }

        /**
         * Read-receipt, blacklist, thread and ack queries answer false or 0 on this class.
         */
        @Override
        public boolean isRemoteRead() {
            return false;
        }

        @Override
        public boolean isTheSame(IMMessage msg) {
            // Returns false even for the same instance, so matching messages with isTheSame never
            // finds a LocalMessage.
            return false;
        }

        @Override
        public String getAttachStr() {
            return null;
        }

        @Override
        public void setClientAntiSpam(boolean clientAntiSpam) {

        }

        @Override
        public void setMemberPushOption(MemberPushOption option) {

        }

        @Override
        public void setEnv(String env) {

        }

        @Override
        public String getEnv() {
            return null;
        }

        @Override
        public boolean isInBlackList() {
            return false;
        }

        @Override
        public void setForceUploadFile(boolean force) {

        }

        @Override
        public void setYidunAntiCheating(String yidunAntiCheating) {

        }

        @Override
        public NIMAntiSpamOption getNIMAntiSpamOption() {
            return null;
        }

        @Override
        public void setNIMAntiSpamOption(NIMAntiSpamOption option) {

        }

        @Override
        public String getYidunAntiCheating() {
            return null;
        }

        @Override
        public boolean isSessionUpdate() {
            return false;
        }

        @Override
        public void setSessionUpdate(boolean sessionUpdate) {

        }

        @Override
        public Boolean isChecked() {
            // Returns a null Boolean, so unboxing the result to boolean throws
            // NullPointerException.
            return null;
        }

        @Override
        public void setChecked(Boolean checked) {

        }

        @Override
        public void setThreadOption(IMMessage msg) {

        }

        @Override
        public MsgThreadOption getThreadOption() {
            return null;
        }

        @Override
        public boolean isThread() {
            return false;
        }

        @Override
        public boolean isDeleted() {
            return false;
        }

        @Override
        public long getQuickCommentUpdateTime() {
            return 0;
        }

        @Override
        public int getTeamMsgAckCount() {
            return 0;
        }

        @Override
        public int getTeamMsgUnAckCount() {
            return 0;
        }

        @Override
        public void setMsgAck() {

        }

        @Override
        public boolean hasSendAck() {
            return false;
        }

        @Override
        public boolean needMsgAck() {
            return false;
        }

        @Override
        public long getServerId() {
            return 0;
        }

        @Override
        public int getFromClientType() {
            return 0;
        }

        @Override
        public String getFromNick() {
            return null;
        }

        @Override
        public Map<String, Object> getPushPayload() {
            return null;
        }

        @Override
        public MemberPushOption getMemberPushOption() {
            return null;
        }

        @Override
        public String getPushContent() {
            return null;
        }

        @Override
        public String getUuid() {
            // No uuid is held; code that keys messages by uuid gets null for each LocalMessage.
            return null;
        }

        @Override
        public String getCallbackExtension() {
            return null;
        }
    }
}
