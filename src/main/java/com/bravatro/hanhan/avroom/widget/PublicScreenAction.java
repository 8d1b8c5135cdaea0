/*
 * Each onAction call is handed to the dialog captured in the constructor; the class keeps no other
 * state of its own, and hideContainer answers true on every call.
 */
package com.bravatro.hanhan.avroom.widget;

import com.bravatro.xchat_android_core.room.bean.OptAction;

/**
 * Option action that forwards to RoomMoreDialog.notifyPublicScreenToggle on the held dialog.
 */
public final class PublicScreenAction implements OptAction.OnAction {
    private final RoomMoreDialog dialog;

    public PublicScreenAction(RoomMoreDialog roomMoreDialog) {
        this.dialog = roomMoreDialog;
    }

    public final void onAction() {
        this.dialog.notifyPublicScreenToggle();
    }

    public final boolean hideContainer() {
        return true;
    }
}
