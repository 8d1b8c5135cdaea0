package com.bravatro.hanhan.avroom.widget;

import com.bravatro.xchat_android_core.room.bean.OptAction;

/**
 * Option action that forwards to RoomMoreDialog.notifyMixing on the held dialog.
 */
public final class MixingAction implements OptAction.OnAction {
    private final RoomMoreDialog dialog;

    public MixingAction(RoomMoreDialog roomMoreDialog) {
        this.dialog = roomMoreDialog;
    }

    public final void onAction() {
        this.dialog.notifyMixing();
    }

    public final boolean hideContainer() {
        return true;
    }
}
