package com.bravatro.xchat_android_core.share.bean;

import com.bravatro.xchat_android_core.team.bean.TeamInfo;

import java.io.Serializable;

import lombok.Data;

/**
 * 应用内分享组队
 */
@Data
public class InAppSharingTeamInfo implements Serializable {
    private TeamInfo info;
    private String title;
    private String avatar;
    private String actionName;
    private String routerValue;
    private int routerType;
}
