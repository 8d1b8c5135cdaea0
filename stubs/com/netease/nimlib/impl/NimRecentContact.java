// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: the recent-contact record kept per session.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

/**
 * Holds one session's recent-contact entry: most reported fields come from the last message passed
 * to update, while the unread count, tag, extension and status are kept on the record itself.
 */
public class NimRecentContact implements RecentContact {
    final String contactId;
    final SessionTypeEnum sessionType;
    IMMessage last;
    int unreadCount;
    private MsgStatusEnum msgStatus;
    private long tag;
    private Map<String, Object> extension;

    NimRecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    void update(IMMessage message) {
        last = message;
        msgStatus = message.getStatus();
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public String getFromAccount() {
        return last == null ? null : last.getFromAccount();
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getRecentMessageId() {
        return last == null ? null : last.getUuid();
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return last == null ? MsgTypeEnum.undef : last.getMsgType();
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum msgStatus) {
        this.msgStatus = msgStatus;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String getContent() {
        return last == null ? null : last.getContent();
    }

    @Override
    public long getTime() {
        return last == null ? 0 : last.getTime();
    }

    @Override
    public MsgAttachment getAttachment() {
        return last == null ? null : last.getAttachment();
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
