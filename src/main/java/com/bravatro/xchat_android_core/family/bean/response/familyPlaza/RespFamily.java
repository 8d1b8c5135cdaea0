/*
 * Family search result; its single field familys lists the matching families as full FamilyInfo
 * objects.
 */
package com.bravatro.xchat_android_core.family.bean.response.familyPlaza;

import com.bravatro.xchat_android_core.family.bean.FamilyInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 家族搜索结果
 */
@Data
public class RespFamily implements Serializable {
    private List<FamilyInfo> familys;
}
