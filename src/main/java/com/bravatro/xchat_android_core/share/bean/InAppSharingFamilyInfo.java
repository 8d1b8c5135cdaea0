package com.bravatro.xchat_android_core.share.bean;

import com.bravatro.xchat_android_core.family.bean.FamilyInfo;

/**
 * 应用内分享家族
 */
public class InAppSharingFamilyInfo extends InAppSharingInfo<FamilyInfo> {
}
