/*
 * Plain holder for the NIM TeamMember interface: account, team nickname, team id, member type and
 * membership are set through setters and returned as stored. The remaining getters return fixed
 * values, so every instance reads as not muted, with no extension map, no inviter and a join time
 * of 0.
 */
package com.bravatro.hanhan.team.bean;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Map;

public class NimTeamMember implements TeamMember {

    private String account;
    private String teamNick;
    private String tid;
    private TeamMemberType type;
    private boolean isInTeam;

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getTeamNick() {
        return teamNick;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public TeamMemberType getType() {
        return type;
    }

    @Override
    public boolean isInTeam() {
        return isInTeam;
    }

    @Override
    public boolean isMute() {
        return false;
    }

    @Override
    public Map<String, Object> getExtension() {
        return null;
    }

    @Override
    public String getInvitorAccid() {
        return null;
    }

    @Override
    public long getJoinTime() {
        return 0;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setTeamNick(String teamNick) {
        this.teamNick = teamNick;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setType(TeamMemberType type) {
        this.type = type;
    }

    /**
     * Writes the field that isInTeam() returns; the setter name drops the "is" prefix.
     */
    public void setInTeam(boolean inTeam) {
        isInTeam = inTeam;
    }
}
