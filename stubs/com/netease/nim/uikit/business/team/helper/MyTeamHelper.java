// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: the user's team settings; the SDK stand-in keeps no per-team notify setting, so no team is muted.
package com.netease.nim.uikit.business.team.helper;

public class MyTeamHelper {
    private static final MyTeamHelper instance = new MyTeamHelper();

    public static MyTeamHelper getInstance() {
        return instance;
    }

    public boolean isTeamMute(String teamId) {
        return false;
    }
}
