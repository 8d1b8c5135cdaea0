/*
 * MVP view contract for a room screen: it receives room info to display, a list of action dialog
 * entries to show, and an error message string.
 */
package com.bravatro.hanhan.avroom.contract;

import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.base.MvpView;

import java.util.List;

public interface RoomActionCallback extends MvpView {
    void showRoom(RoomInfo roomInfo);
    void showActionDialogs(List<ActionDialogInfo> dialogInfos);
    void showError(String msg);
}
