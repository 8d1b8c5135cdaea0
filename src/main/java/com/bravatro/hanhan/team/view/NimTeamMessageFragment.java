/*
 * Team flavour of the message fragment. It filters loaded messages through IMMessageManager and
 * refuses to send unless the host has supplied, through setTeam, a team the user belongs to. On
 * resume it disables the input buttons if the current user is muted in this team.
 */
package com.bravatro.hanhan.team.view;

import android.widget.Toast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.NimMessageFragment;
import com.bravatro.hanhan.ui.im.NimMessageListPanelEx;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.IMMessageManager;

import java.util.List;

public class NimTeamMessageFragment extends NimMessageFragment {

    private Team team;

    public NimTeamMessageFragment() {
    }

    @Override
    public List<IMMessage> filterLoadedMessage(List<IMMessage> next) {
        // A null page is returned as null rather than filtered.
        return next != null ? IMMessageManager.filterMessage(next) : next;
    }

    /**
     * Until setTeam runs, team is null, so every send attempt gets the toast and is refused.
     */
    @Override
    public boolean isAllowSendMessage(IMMessage message) {
        if (team == null || !team.isMyTeam()) {
            Toast.makeText(getActivity(), R.string.team_send_message_not_allow, Toast.LENGTH_SHORT).show();
            return false;
        }else {
            return true;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries the current user's member record by session id and the uid as a string. A
        // missing record leaves the buttons enabled.
        TeamMember member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(sessionId, String.valueOf(AuthModel.get().getCurrentUid()));

        if (member != null && member.isMute()) {
            inputPanel.disableButtons();
        }

    }

    public NimMessageListPanelEx getMessageListPanel(){
        return messageListPanel;
    }
    
    public void setTeam(Team team) {
        this.team = team;
    }

}
