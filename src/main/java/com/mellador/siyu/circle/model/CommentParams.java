/*
 * Carries the data for one comment action: its text, the CommentsBean it concerns, a level and an
 * index. Every setter returns the same object so calls can be chained, and fields left unset stay
 * null or 0.
 */
package com.mellador.siyu.circle.model;

import com.bravatro.xchat_android_core.circle.bean.CommentsBean;

public class CommentParams {
    private String content;
    private CommentsBean comment;
    private int level;
    private int index;
    public CommentParams setIndex(int index) {
        this.index=index;
        return this;
    }
    public int getIndex() {
        return index;
    }

    public CommentParams setLevel(int level) {
        this.level=level;
        return this;
    }
    public int getLevel() {
        return level;
    }
    public String getContent() {
        return content;
    }
    public CommentsBean getComment() {
        return comment;
    }
    public CommentParams setContent(String content) {
        this.content = content;
        return this;
    }

    public CommentParams setComment(CommentsBean comment) {
        this.comment = comment;
        return this;
    }
}
