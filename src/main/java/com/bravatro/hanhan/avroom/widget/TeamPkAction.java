package com.bravatro.hanhan.avroom.widget;

import com.bravatro.xchat_android_core.room.bean.OptAction;

/**
 * Option action that forwards to RoomMoreDialog.notifyTeamPk on the held dialog.
 */
public final class TeamPkAction implements OptAction.OnAction {
    private final RoomMoreDialog dialog;

    public TeamPkAction(RoomMoreDialog roomMoreDialog) {
        this.dialog = roomMoreDialog;
    }

    public final void onAction() {
        this.dialog.notifyTeamPk();
    }

    public final boolean hideContainer() {
        return true;
    }
}
