/*
 * One family member with ids, profile, family position and level; select holds a true/false
 * checked state.
 */
package com.bravatro.xchat_android_core.family.bean;

import com.bravatro.xchat_android_core.level.UserLevelVo;

import java.io.Serializable;

import lombok.Data;

/**
 * 家族成员
 */
@Data
public class FamilyMemberInfo implements Serializable {
    private long uid;
    private long erbanNo;
    private String name;
    private String icon;
    private int gender;
    private int position;
    private UserLevelVo userLevelVo;
    private boolean select;
}
