/*
 * Response wrapper whose only field is the list of games offered in a family.
 */
package com.bravatro.xchat_android_core.family.bean.response;

import com.bravatro.xchat_android_core.family.bean.FamilyGameInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 家族游戏列表
 */
@Data
public class RespFamilyGameList implements Serializable {
    private List<FamilyGameInfo> games;
}
