/*
 * Holds two int totals, likes and works, each starting at 0 until its setter is called; there is
 * no other logic.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

/**
 * 总数统计
 */
public class WorksTotalInfo {

    /**
     * likeCount : 10
     * worksCount : 5
     */

    private int likeCount;
    private int worksCount;

    public int getLikeCount() {
        return likeCount;
    }

    public int getWorksCount() {
        return worksCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setWorksCount(int worksCount) {
        this.worksCount = worksCount;
    }
}
