/*
 * Holds one comment on a work as a mutable bean: who wrote it, who it answers, its text, the work
 * and parent comment it belongs to, and its like and reply tallies. FCApi returns it from saving a
 * comment and from the barrage, comment and reply lists. A comment can carry its own replies as
 * nested instances, so one object may be the root of a small tree.
 */
package com.bravatro.xchat_android_core.friendscircle;

import java.util.List;

public class CommentInfo {

    /**
     * String id of this comment. FCApi's like, delete and reply-list calls identify a comment by a
     * string commentId.
     */
    private String id;
    private long uid;
    private String nick;
    private String avatar;

    /**
     * The user being replied to. As a primitive long it reads 0, not null, when it was never set.
     */
    private long targetUid;
    private String targetNick;

    private String content;
    private String worksId;
    /**
     * Id of the comment this one sits under. Unlike the long ids above, it is a reference field,
     * so it is null when never set.
     */
    private String parentId;

    /**
     * Creation time as a long. This class does not fix its unit.
     */
    private long createTime;

    private boolean isAuthor;//是否是本条作品的作者
    private boolean isLike;//是否已赞

    private long likeCount;//点赞数

    private long replyCount;//回复数

    /**
     * May be null when never set, so check it before iterating. Each entry is again a CommentInfo
     * and can hold replies of its own.
     */
    private List<CommentInfo> replies;//回复

    /**
     * Plain int code that defaults to 0. The meaning of its values is not defined in this class.
     */
    private int type;

    private long worksUid;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public String getNick() {
        return nick;
    }

    public String getParentId() {
        return parentId;
    }

    public List<CommentInfo> getReplies() {
        return replies;
    }

    public long getReplyCount() {
        return replyCount;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public String getWorksId() {
        return worksId;
    }

    public long getWorksUid() {
        return worksUid;
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setAuthor(boolean author) {
        isAuthor = author;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setReplies(List<CommentInfo> replies) {
        this.replies = replies;
    }

    public void setReplyCount(long replyCount) {
        this.replyCount = replyCount;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setWorksId(String worksId) {
        this.worksId = worksId;
    }

    public void setWorksUid(long worksUid) {
        this.worksUid = worksUid;
    }

    @Override
    public String toString() {
        // Builds a debug string of most fields but leaves out type and worksUid. createTime is
        // quoted as if it were text. replies is rendered through the list's own toString, which
        // calls toString on every nested CommentInfo, so deep reply trees give long output.
        return "CommentInfo{" +
                "id='" + id + '\'' +
                ", uid=" + uid +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", targetUid=" + targetUid +
                ", targetNick='" + targetNick + '\'' +
                ", content='" + content + '\'' +
                ", worksId='" + worksId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", isAuthor=" + isAuthor +
                ", isLike=" + isLike +
                ", likeCount=" + likeCount +
                ", replyCount=" + replyCount +
                ", replies=" + replies +
                '}';
    }
}
