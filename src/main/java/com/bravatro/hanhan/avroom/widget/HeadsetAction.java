/*
 * Ties one room option to the held dialog; each onAction makes one call to the dialog and the
 * action keeps no state of its own.
 */
package com.bravatro.hanhan.avroom.widget;

import com.bravatro.xchat_android_core.room.bean.OptAction;

/**
 * Option action that forwards to RoomMoreDialog.notifyHeadsetToggle on the held dialog.
 */
public final class HeadsetAction implements OptAction.OnAction {
    private final RoomMoreDialog dialog;

    public HeadsetAction(RoomMoreDialog roomMoreDialog) {
        this.dialog = roomMoreDialog;
    }

    public final void onAction() {
        this.dialog.notifyHeadsetToggle();
    }

    /**
     * Returns true on every call, whatever the dialog's state.
     */
    public final boolean hideContainer() {
        return true;
    }
}
