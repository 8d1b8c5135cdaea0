/*
 * Holds a team member list together with a separately stored count, compared and hashed by value
 * over both fields, so the count is not derived from the list size.
 */
package com.bravatro.xchat_android_core.team.bean;

import java.util.List;

public class RespTeamMemberInfo {
    private List<TeamMemberInfo> memberList;
    private int count;

    /**
     * Checked from both sides in equals, so a subclass that overrides it can refuse equality with
     * a plain instance and keep equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RespTeamMemberInfo;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RespTeamMemberInfo)) return false;
        final RespTeamMemberInfo other = (RespTeamMemberInfo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$memberList = this.getMemberList();
        final Object other$memberList = other.getMemberList();
        if (this$memberList == null ? other$memberList != null : !this$memberList.equals(other$memberList))
            return false;
        // Compares count on its own, so two responses with equal lists but different counts are
        // unequal.
        if (this.getCount() != other.getCount()) return false;
        return true;
    }

    public List<TeamMemberInfo> getMemberList() {
        return memberList;
    }

    public int getCount() {
        return count;
    }

    /**
     * Combines the fields with multiplier 59, using 43 for a null list; a null list with count 2
     * gives (1*59+43)*59+2 = 6020.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $memberList = this.getMemberList();
        result = result * PRIME + ($memberList == null ? 43 : $memberList.hashCode());
        result = result * PRIME + this.getCount();
        return result;
    }

    public void setMemberList(List<TeamMemberInfo> memberList) {
        this.memberList = memberList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String toString() {
        return "RespTeamMemberInfo(memberList=" + this.getMemberList() + ", count=" + this.getCount() + ")";
    }
}
