/*
 * Event naming a circle post by id together with its updated list of comments. Both values are
 * fixed at construction, and there are no setters.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.util.List;

public class CommentUpdateEvent {
    private String circleId;
    private List<CommentsBean> commentsBeans;

    public CommentUpdateEvent(String circleId, List<CommentsBean> commentsBeans) {
        this.circleId = circleId;
        this.commentsBeans = commentsBeans;
    }

    public String getCircleId() {
        return circleId;
    }

    public List<CommentsBean> getCommentsBeans() {
        return commentsBeans;
    }
}
