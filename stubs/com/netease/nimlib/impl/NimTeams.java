// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: TeamService over NimStore; teams are made by the app's server (NimStore.updateTeam); a team it never told of is recorded on first query.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers TeamService queries from the store's shared team map under its lock. A team id never
 * seen before is recorded on its first query, with the logged-in account (if any) as its member.
 * An account asked about is added as a member on query. The SDK instead reads its local cache and
 * gives null for an unknown team or non-member.
 */
class NimTeams implements TeamService {
    static class TeamRecord implements Team {
        final String id;
        String name;
        final Map<String, Member> members = new HashMap<>();

        TeamRecord(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getIcon() {
            return null;
        }

        @Override
        public TeamTypeEnum getType() {
            // Every team reports the Advanced type here, whatever kind the server made.
            return TeamTypeEnum.Advanced;
        }

        @Override
        public int getMemberCount() {
            return members.size();
        }

        @Override
        public boolean isMyTeam() {
            return members.containsKey(NimStore.get().account());
        }
    }

    static class Member implements TeamMember {
        final String tid;
        final String account;
        final long joinTime = System.currentTimeMillis();

        Member(String tid, String account) {
            this.tid = tid;
            this.account = account;
        }

        @Override
        public String getTid() {
            return tid;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public TeamMemberType getType() {
            return TeamMemberType.Normal;
        }

        @Override
        public String getTeamNick() {
            return null;
        }

        @Override
        public boolean isInTeam() {
            return true;
        }

        @Override
        public Map<String, Object> getExtension() {
            return null;
        }

        @Override
        public boolean isMute() {
            return false;
        }

        @Override
        public long getJoinTime() {
            return joinTime;
        }

        @Override
        public String getInvitorAccid() {
            return null;
        }
    }

    private final NimStore store;

    NimTeams(NimStore store) {
        this.store = store;
    }

    private TeamRecord record(String teamId) {
        if (teamId == null || teamId.isEmpty()) {
            return null;
        }
        synchronized (store.teams) {
            TeamRecord t = store.teams.get(teamId);
            if (t == null) {
                t = new TeamRecord(teamId);
                String me = store.account();
                if (me != null) {
                    t.members.put(me, new Member(teamId, me));
                }
                store.teams.put(teamId, t);
            }
            return t;
        }
    }

    @Override
    public Team queryTeamBlock(String teamId) {
        return record(teamId);
    }

    @Override
    public TeamMember queryTeamMemberBlock(String teamId, String account) {
        TeamRecord t = record(teamId);
        if (t == null || account == null) {
            return null;
        }
        synchronized (store.teams) {
            Member m = t.members.get(account);
            if (m == null) {
                m = new Member(teamId, account);
                t.members.put(account, m);
            }
            return m;
        }
    }
}
