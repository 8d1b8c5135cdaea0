/*
 * Plain getter/setter bean holding three int counts for one uid: @-mentions, comments and likes.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

/**
 * 作者的运营数据
 */
public class MsgCounter {

    /**
     * uid : 2
     * likeCount : 0
     * commentCount : 0
     * atCount : 0
     */

    private int atCount;
    private int commentCount;
    private int likeCount;
    /**
     * uid is a long while the three counts are ints, so each count is capped at Integer.MAX_VALUE;
     * all of them start at 0 until set.
     */
    private long uid;

    public int getAtCount() {
        return atCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public long getUid() {
        return uid;
    }

    public void setAtCount(int atCount) {
        this.atCount = atCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
