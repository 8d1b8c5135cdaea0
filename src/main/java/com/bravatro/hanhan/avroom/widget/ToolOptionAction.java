/*
 * Option action whose onAction calls onToolOptionAction on the RoomMoreDialog passed in; it
 * declares no hideContainer of its own.
 */
package com.bravatro.hanhan.avroom.widget;

import com.bravatro.xchat_android_core.room.bean.OptAction;

public final class ToolOptionAction implements OptAction.OnAction {
    private final RoomMoreDialog dialog;

    public ToolOptionAction(RoomMoreDialog roomMoreDialog) {
        this.dialog = roomMoreDialog;
    }

    public final void onAction() {
        this.dialog.onToolOptionAction();
    }
}
