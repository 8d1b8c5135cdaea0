/*
 * Event carrying one FamilyInfo set by the constructor; @Data also adds a setter that replaces it.
 */
package com.bravatro.xchat_android_core.family.event;

import com.bravatro.xchat_android_core.family.bean.FamilyInfo;

import lombok.Data;

/**
 * 我的家族信息有变化
 */
@Data
public class FamilyUpdateEvent {
    private FamilyInfo familyInfo;

    public FamilyUpdateEvent(FamilyInfo familyInfo) {
        this.familyInfo = familyInfo;
    }
}
