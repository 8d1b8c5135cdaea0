package com.bravatro.xchat_android_core.share.bean;

import com.bravatro.xchat_android_core.team.bean.TeamInfo;

/**
 * 应用内分享组队
 */
public class InAppSharingTeamInfo extends InAppSharingInfo<TeamInfo> {
}
