// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: display names and avatars from the SDK stand-in's user and team cards.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserInfoHelper {
    /** The user's name, or the account when there is no card or name. */
    public static String getUserName(String account) {
        UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : account;
    }

    /** A team member's name: the team nick, else the user's name. */
    public static String getTeamMemberName(TeamMember member) {
        return TextUtils.isEmpty(member.getTeamNick()) ? getUserName(member.getAccount()) : member.getTeamNick();
    }

    public static String getUserAvatar(String account) {
        UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return user != null ? user.getAvatar() : null;
    }

    /** Title of a session: the team name for teams, otherwise the user's name. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(id);
            return team != null && !TextUtils.isEmpty(team.getName()) ? team.getName() : id;
        }
        return getUserName(id);
    }
}
