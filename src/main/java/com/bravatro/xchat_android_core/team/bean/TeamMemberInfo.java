/*
 * Lombok @Data, serializable member record; role holds the numeric code that getTeamMemberRoleName
 * turns into a label.
 */
package com.bravatro.xchat_android_core.team.bean;

import com.bravatro.xchat_android_core.level.UserLevelVo;

import java.io.Serializable;

import lombok.Data;

/**
 * A member of a family group. role: 1 族长, 2 管理员, 3 普通成员; disable: muted in the group.
 */
@Data
public class TeamMemberInfo implements Serializable {
    private String id;
    private long uid;
    private String account;
    private String nick;
    private String teamNick;
    private String avatar;
    private long erbanNo;
    private int gender;
    private int role;
    private boolean disable;
    private UserLevelVo userLevelVo;

    /**
     * Any code other than 1, 2 or 3, including 0 for an unset role, gives an empty string rather
     * than null, so callers need no null check.
     */
    public static String getTeamMemberRoleName(int role) {
        switch (role) {
            case 1:
                return "族长";
            case 2:
                return "管理员";
            case 3:
                return "普通成员";
            default:
                return "";
        }
    }
}
