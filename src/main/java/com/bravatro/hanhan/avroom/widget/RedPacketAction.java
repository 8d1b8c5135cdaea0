/*
 * Each onAction call goes to the dialog fixed at construction; the class keeps no other state, and
 * hideContainer answers true on every call.
 */
package com.bravatro.hanhan.avroom.widget;

import com.bravatro.xchat_android_core.room.bean.OptAction;

/**
 * Option action that forwards to RoomMoreDialog.notifyRedPacket on the held dialog.
 */
public final class RedPacketAction implements OptAction.OnAction {
    private final RoomMoreDialog dialog;

    public RedPacketAction(RoomMoreDialog roomMoreDialog) {
        this.dialog = roomMoreDialog;
    }

    public final void onAction() {
        this.dialog.notifyRedPacket();
    }

    public final boolean hideContainer() {
        return true;
    }
}
