package com.bravatro.hanhan.avroom.widget;

import com.bravatro.xchat_android_core.room.bean.OptAction;

/**
 * Option action that forwards to RoomMoreDialog.notifyRoomSetting on the held dialog.
 */
public final /* synthetic */ class maintain implements OptAction.OnAction {
    private final /* synthetic */ RoomMoreDialog f$0;

    public /* synthetic */ maintain(RoomMoreDialog roomMoreDialog) {
        this.f$0 = roomMoreDialog;
    }

    public final void onAction() {
        this.f$0.notifyRoomSetting();
    }

    public final boolean hideContainer() {
        return true;
    }
}
