package app.social.circle.comment.event;

import com.bravatro.xchat_android_core.circle.bean.CommentsBean;

/**
 * Posted on EventBus when a moment's comments should reload with the given sort; carries the new
 * comment when one was just sent.
 */
public class CommentRefreshEvent {
    private int sortOrder;
    private int sortGroup;
    private CommentsBean comment;
    private String momentId;

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getSortGroup() {
        return sortGroup;
    }

    public void setSortGroup(int sortGroup) {
        this.sortGroup = sortGroup;
    }

    public CommentsBean getComment() {
        return comment;
    }

    public void setComment(CommentsBean comment) {
        this.comment = comment;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }
}
