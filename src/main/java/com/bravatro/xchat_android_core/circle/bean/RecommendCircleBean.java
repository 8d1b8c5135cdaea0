/*
 * Read-only recommended circle entry holding cover, circle id and content strings. isVideoType
 * always returns false, so callers get false for every entry.
 */
package com.bravatro.xchat_android_core.circle.bean;

public class RecommendCircleBean {
    /**
     * 封面地址
     */
    String recover;
    /**
     * 动态ID
     */
    String circleId;
    /**
     * 动态里的图片地址集合
     */
    String content;

    public String getCircleId() {
        return circleId;
    }

    public String getContent() {
        return content;
    }

    public String getRecover() {
        return recover;
    }

    public boolean isVideoType(){
        return false;
    }

}
