/*
 * Each onAction call goes straight to the dialog given at construction; the class keeps no other
 * state, and hideContainer answers true on every call.
 */
package com.bravatro.hanhan.avroom.widget;

import com.bravatro.xchat_android_core.room.bean.OptAction;

/**
 * Option action that forwards to RoomMoreDialog.notifyFeedback on the held dialog.
 */
public final class OpinionAction implements OptAction.OnAction {
    private final RoomMoreDialog dialog;

    public OpinionAction(RoomMoreDialog roomMoreDialog) {
        this.dialog = roomMoreDialog;
    }

    public final void onAction() {
        this.dialog.notifyFeedback();
    }

    public final boolean hideContainer() {
        return true;
    }
}
