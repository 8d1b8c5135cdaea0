// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: team service; teams are created by the app's server, so only known teams are returned.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

public interface TeamService {
    Team queryTeamBlock(String teamId);

    TeamMember queryTeamMemberBlock(String teamId, String account);
}
