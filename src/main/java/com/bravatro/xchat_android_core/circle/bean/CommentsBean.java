/*
 * Serializable comment record for a circle post, holding two users, attachments, mentions,
 * counters and nested replies. Replies nest as lists of CommentsBean, and childPage with
 * childLoadMore track the paging of those replies. Before Java serialization,
 * clearNotSerializableObject asks the me and target UserInfo objects to drop their own
 * non-serializable parts. ChildrenVoBean is a parallel reply shape with int counters, and it is
 * not itself Serializable.
 */
package com.bravatro.xchat_android_core.circle.bean;

import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class CommentsBean implements Serializable {
    private List<String> attachmentsUrl;
    private List<String> childIdList;

    private List<String> atUsers;
    /**
     * me and target are the only two UserInfo fields that clearNotSerializableObject reaches.
     */
    private UserInfo me;
    private UserInfo target;
    private List<CommentsBean> childrenVo;
    private String id;
    private long createAt;
    private int status;
    /**
     * isThumbsup is an int flag, kept separate from the thumbsup counter below.
     */
    private int isThumbsup;
    /**
     * The counters here are long, while ChildrenVoBean holds the same counters as int, so any
     * value copied across must fit in an int.
     */
    private long thumbsup;
    private long visits;
    private String text;
    /**
     * The reply count is its own field. Nothing in this class keeps it in step with the size of
     * childrenVo.
     */
    private long childrenCount;

    /**
     * 子评论的页数
     */
    private int childPage = 1;
    private int childLoadMore = 0;//0 没有更多  1有更多

    public int getChildLoadMore() {
        return childLoadMore;
    }

    /**
     * Expects 0 or 1, as the field comment says. Any other value is stored without a check.
     */
    public void setChildLoadMore(int childLoadMore) {
        this.childLoadMore = childLoadMore;
    }

    /**
     * Defaults to 1 from the field initializer, so the first page of replies is 1, not 0.
     */
    public int getChildPage() {
        return childPage;
    }

    /**
     * Stores any value, including 0 or a negative number, with no bounds check.
     */
    public void setChildPage(int childPage) {
        this.childPage = childPage;
    }

    public List<String> getAttachmentsUrl() {
        return attachmentsUrl;
    }

    public void setAttachmentsUrl(List<String> attachmentsUrl) {
        this.attachmentsUrl = attachmentsUrl;
    }

    public List<String> getAtUsers() {
        return atUsers;
    }

    public void setAtUsers(List<String> atUsers) {
        this.atUsers = atUsers;
    }

    public UserInfo getMe() {
        return me;
    }

    public void setMe(UserInfo me) {
        this.me = me;
    }

    public UserInfo getTarget() {
        return target;
    }

    public void setTarget(UserInfo target) {
        this.target = target;
    }

    @Nullable
    public List<CommentsBean> getChildrenVo() {
        return childrenVo;
    }

    public void setChildrenVo(List<CommentsBean> childrenVo) {
        this.childrenVo = childrenVo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public long getThumbsup() {
        return thumbsup;
    }

    public void setThumbsup(long thumbsup) {
        this.thumbsup = thumbsup;
    }

    public long getVisits() {
        return visits;
    }

    public void setVisits(long visits) {
        this.visits = visits;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(long childrenCount) {
        this.childrenCount = childrenCount;
    }

    @Nullable
    public List<String> getChildIdList() {
        return childIdList;
    }

    public void setChildIdList(List<String> childIdList) {
        this.childIdList = childIdList;
    }

    /**
     * Has the same fields as the outer class, but with int counters, no nested reply list, and no
     * Serializable.
     */
    public static class ChildrenVoBean {
        private List<String> attachmentsUrl;
        private List<String> atUsers;
        private UserInfo me;
        private UserInfo target;
        private String id;
        private long createAt;
        private int status;
        private int isThumbsup;
        private int thumbsup;
        private int visits;
        private String text;
        private int childrenCount;

        public List<String> getAttachmentsUrl() {
            return attachmentsUrl;
        }

        public void setAttachmentsUrl(List<String> attachmentsUrl) {
            this.attachmentsUrl = attachmentsUrl;
        }

        /**
         * Returns the String list typed as List<?>, so callers can read its elements only as
         * Object.
         */
        public List<?> getAtUsers() {
            return atUsers;
        }

        public void setAtUsers(List<String> atUsers) {
            this.atUsers = atUsers;
        }

        public UserInfo getMe() {
            return me;
        }

        public void setMe(UserInfo me) {
            this.me = me;
        }

        public UserInfo getTarget() {
            return target;
        }

        public void setTarget(UserInfo target) {
            this.target = target;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getCreateAt() {
            return createAt;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsThumbsup() {
            return isThumbsup;
        }

        public void setIsThumbsup(int isThumbsup) {
            this.isThumbsup = isThumbsup;
        }

        public int getThumbsup() {
            return thumbsup;
        }

        public void setThumbsup(int thumbsup) {
            this.thumbsup = thumbsup;
        }

        public int getVisits() {
            return visits;
        }

        public void setVisits(int visits) {
            this.visits = visits;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getChildrenCount() {
            return childrenCount;
        }

        public void setChildrenCount(int childrenCount) {
            this.childrenCount = childrenCount;
        }
    }

    /**
     * Delegates to me and to target when each is non-null. Replies in childrenVo are not visited,
     * so their nested UserInfo objects keep their state.
     */
    public void clearNotSerializableObject() {
        if(me != null){
            me.clearNotSerializableObject();
        }

        if(target != null){
            target.clearNotSerializableObject();
        }
    }
}
