package com.bravatro.xchat_android_core.share.bean;

import com.bravatro.xchat_android_core.friendscircle.WorksInfo;

/**
 * 应用内分享声音作品
 */
public class InAppSharingVoiceInfo extends InAppSharingInfo<WorksInfo> {
}
