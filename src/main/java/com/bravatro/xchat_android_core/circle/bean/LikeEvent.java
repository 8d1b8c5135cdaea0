package com.bravatro.xchat_android_core.circle.bean;

/**
 * Holds the MeCircleBean by reference, and setDynamicInfo can swap it after the event is built.
 */
public class LikeEvent {
    MeCircleBean dynamicInfo;

    public LikeEvent(MeCircleBean meCircleBean){
        this.dynamicInfo = meCircleBean;
    }

    public MeCircleBean getDynamicInfo() {
        return dynamicInfo;
    }

    public void setDynamicInfo(MeCircleBean dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }
}
