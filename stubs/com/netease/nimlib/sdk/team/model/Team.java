// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: a team (group chat).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    TeamTypeEnum getType();

    int getMemberCount();

    boolean isMyTeam();
}
