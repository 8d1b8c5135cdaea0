/*
 * One page of family members: an int count alongside the FamilyMemberInfo entries returned for
 * this page.
 */
package com.bravatro.xchat_android_core.family.bean.response.memberList;

import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 家族成员分页
 */
@Data
public class RespFamilymember implements Serializable {
    private int count;
    private List<FamilyMemberInfo> members;
}
