/*
 * Menu action that forwards a tap to the more-options dialog's room-setting handler and returns
 * true from hideContainer.
 */
package com.bravatro.hanhan.avroom.widget;

import com.bravatro.xchat_android_core.room.bean.OptAction;

public final class RoomSettingAction implements OptAction.OnAction {
    private final RoomMoreDialog dialog;

    public RoomSettingAction(RoomMoreDialog roomMoreDialog) {
        this.dialog = roomMoreDialog;
    }

    public final void onAction() {
        this.dialog.notifyRoomSetting();
    }

    public final boolean hideContainer() {
        return true;
    }
}
