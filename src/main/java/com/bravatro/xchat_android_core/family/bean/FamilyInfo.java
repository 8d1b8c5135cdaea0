/*
 * Full family record: identity, currency settings, feature switches, and nested members, groups
 * and games. The leader is a FamilyMemberInfo and groups are TeamInfo, so one object carries the
 * whole family tree.
 */
package com.bravatro.xchat_android_core.family.bean;

import com.bravatro.xchat_android_core.team.bean.TeamInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 家族
 */
@Data
public class FamilyInfo implements Serializable {
    private String familyId;
    private String familyName;
    private String familyIcon;
    private String background;
    private int memberCount;
    /**
     * Balance of the family currency whose display name is moneyName.
     */
    private double familyMoney;
    private String moneyName;
    private double redPacketRate;
    private int position;
    private int verifyType;
    private int enterStatus;
    private boolean openGame;
    private boolean openMoney;
    private FamilyMemberInfo leader;
    private List<FamilyMemberInfo> members;
    private List<TeamInfo> groups;
    private List<FamilyGameInfo> games;
}
