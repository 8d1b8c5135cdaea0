/*
 * One family in the ranking: id, name, icon and its charm total, stored as a long.
 */
package com.bravatro.xchat_android_core.family.bean.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 家族排行的一项
 */
@Data
public class RankingFamilyInfo implements Serializable {
    private String id;
    private String name;
    private String icon;
    private long familyCharm;
}
