package com.mellador.siyu.circle.model;

import com.bravatro.xchat_android_core.circle.bean.CommentsBean;

/**
 * Posted on EventBus after a comment is sent: content is the moment id, comment the new comment.
 */
public class CommentSendEvent {
    private final String content;
    private final CommentsBean comment;

    public CommentSendEvent(String content, CommentsBean comment) {
        this.content = content;
        this.comment = comment;
    }

    public String getContent() {
        return content;
    }

    public CommentsBean getComment() {
        return comment;
    }
}
