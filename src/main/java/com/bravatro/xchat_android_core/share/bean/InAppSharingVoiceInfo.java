package com.bravatro.xchat_android_core.share.bean;

import com.bravatro.xchat_android_core.friendscircle.WorksInfo;

import java.io.Serializable;

import lombok.Data;

/**
 * 应用内分享声音作品
 */
@Data
public class InAppSharingVoiceInfo implements Serializable {
    private WorksInfo info;
    private String title;
    private String avatar;
    private String actionName;
    private String routerValue;
    private int routerType;
}
