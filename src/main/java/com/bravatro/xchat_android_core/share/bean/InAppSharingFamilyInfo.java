package com.bravatro.xchat_android_core.share.bean;

import com.bravatro.xchat_android_core.family.bean.FamilyInfo;

import java.io.Serializable;

import lombok.Data;

/**
 * 应用内分享家族
 */
@Data
public class InAppSharingFamilyInfo implements Serializable {
    private FamilyInfo info;
    private String title;
    private String avatar;
    private String actionName;
    private String routerValue;
    private int routerType;
}
