/*
 * Mutable holder of what an item action needs: a type code, a user, text, a tag, a count, a
 * position, a comment id and a level. Each setter returns this, so a caller can build one in a
 * single chained expression, and fields left unset stay null or 0.
 */
package com.mellador.siyu.circle.model;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class ItemParams {
    /**
     * type is a plain int whose codes are not defined in this class, so callers must agree on
     * their meaning.
     */
    private int type;
    private UserInfo user;
    private String text;
    private String tag;
    private int count;
    private int position;
    private String commentId;
    private int level;
    public int getType(){
        return type;
    }
    public ItemParams setType(int type) {
        this.type = type;
        return this;
    }
    public String getText() {
        return text;
    }

    public UserInfo getUser() {
        return user;
    }
    public String getTag() {
        return tag;
    }
    public ItemParams setText(String text) {
        this.text=text;
        return  this;
    }
    public ItemParams setTag(String tag) {
        this.tag=tag;
        return this;
    }
    public ItemParams setUser(UserInfo user) {
        this.user=user;
        return this;
    }

    public int getCount() {
        return count;
    }

    public ItemParams setCount(int count) {
        this.count = count;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public String getCommentId() {
        return commentId;
    }

    public ItemParams setPosition(int position) {
        this.position = position;
        return this;
    }

    public ItemParams setCommentId(String commentId) {
        this.commentId = commentId;
        return this;
    }

    public ItemParams setLevel(int level) {
        this.level = level;
        return this;
    }
}
