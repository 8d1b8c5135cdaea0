/*
 * Each onAction call is passed to the dialog fixed at construction; the class keeps no other
 * state, and hideContainer answers true on every call.
 */
package com.bravatro.hanhan.avroom.widget;

import com.bravatro.xchat_android_core.room.bean.OptAction;

/**
 * Option action that forwards to RoomMoreDialog.notifyPkModeToggle on the held dialog.
 */
public final class PkModeAction implements OptAction.OnAction {
    private final RoomMoreDialog dialog;

    public PkModeAction(RoomMoreDialog roomMoreDialog) {
        this.dialog = roomMoreDialog;
    }

    public final void onAction() {
        this.dialog.notifyPkModeToggle();
    }

    public final boolean hideContainer() {
        return true;
    }
}
