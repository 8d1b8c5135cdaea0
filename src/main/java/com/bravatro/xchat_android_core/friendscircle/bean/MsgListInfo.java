/*
 * Mutable bean for one entry in a message list. It records who caused the entry (sourceUid,
 * sourceNick, sourceAvatar), which uid it belongs to, what it points at (refId, refType, worksId,
 * cover), and its text, status and creation time. It only stores and returns values; no method
 * checks or converts them.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

public class MsgListInfo {

    /**
     * id : 1
     * uid : 2
     * refId : 5
     * refType : 100
     * refIsDeleted : true
     * worksId : 1
     * status : 2
     * sourceUid : 2
     * sourceNick : 11
     * sourceAvatar : 22
     * content : 13423
     * createTime : 1591520098000
     */

    private String content;
    private String cover;
    /**
     * createTime is a long here, unlike the String createTime in WorksInfo, so code moving values
     * between the two must convert.
     */
    private long createTime;
    private String id;
    /**
     * refId, id and worksId are Strings even though the sample values in the comment above are
     * numeric.
     */
    private String refId;
    /**
     * refIsDeleted defaults to false, and its getter is isRefIsDeleted, so the bean property name
     * stays refIsDeleted.
     */
    private boolean refIsDeleted;
    /**
     * refType and status are bare ints; this class defines no constants for their values.
     */
    private int refType;
    private String sourceAvatar;
    private String sourceNick;
    private long sourceUid;
    private int status;
    private long uid;
    private String worksId;

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getRefId() {
        return refId;
    }

    public int getRefType() {
        return refType;
    }

    public String getSourceAvatar() {
        return sourceAvatar;
    }

    public String getSourceNick() {
        return sourceNick;
    }

    public long getSourceUid() {
        return sourceUid;
    }

    public int getStatus() {
        return status;
    }

    public long getUid() {
        return uid;
    }

    public String getWorksId() {
        return worksId;
    }

    public boolean isRefIsDeleted() {
        return refIsDeleted;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setRefIsDeleted(boolean refIsDeleted) {
        this.refIsDeleted = refIsDeleted;
    }

    public void setRefType(int refType) {
        this.refType = refType;
    }

    public void setSourceAvatar(String sourceAvatar) {
        this.sourceAvatar = sourceAvatar;
    }

    public void setSourceNick(String sourceNick) {
        this.sourceNick = sourceNick;
    }

    public void setSourceUid(long sourceUid) {
        this.sourceUid = sourceUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setWorksId(String worksId) {
        this.worksId = worksId;
    }
}
