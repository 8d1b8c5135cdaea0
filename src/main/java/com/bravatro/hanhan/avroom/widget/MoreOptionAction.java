/*
 * Option action that hands the tap to RoomMoreDialog.onMoreOptionAction on the dialog given at
 * construction and keeps no state itself.
 */
package com.bravatro.hanhan.avroom.widget;

import com.bravatro.xchat_android_core.room.bean.OptAction;

public final class MoreOptionAction implements OptAction.OnAction {
    private final RoomMoreDialog dialog;

    public MoreOptionAction(RoomMoreDialog roomMoreDialog) {
        this.dialog = roomMoreDialog;
    }

    public final void onAction() {
        this.dialog.onMoreOptionAction();
    }
}
