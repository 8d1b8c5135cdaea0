/*
 * One ranking response: an int count and the ranked families as RankingFamilyInfo items.
 */
package com.bravatro.xchat_android_core.family.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 家族排行
 */
@Data
public class RespFamilyRankList implements Serializable {
    private int count;
    private List<RankingFamilyInfo> familys;
}
