/*
 * Ties one room option to the held dialog; each onAction makes one call to the dialog and keeps no
 * state of its own.
 */
package com.bravatro.hanhan.avroom.widget;

import com.bravatro.xchat_android_core.room.bean.OptAction;

/**
 * Option action that forwards to RoomMoreDialog.notifyLockToggle on the held dialog.
 */
public final class LockAction implements OptAction.OnAction {
    private final RoomMoreDialog dialog;

    public LockAction(RoomMoreDialog roomMoreDialog) {
        this.dialog = roomMoreDialog;
    }

    public final void onAction() {
        this.dialog.notifyLockToggle();
    }

    /**
     * Returns true on every call, whatever the dialog's state.
     */
    public final boolean hideContainer() {
        return true;
    }
}
