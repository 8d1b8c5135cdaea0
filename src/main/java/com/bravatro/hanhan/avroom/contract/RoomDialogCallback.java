/*
 * MVP view contract for a room dialog. It covers title, toast and message text, room info and
 * detail display, hiding the loading state, cancel and dismiss notifications, and the opening of
 * leave mode.
 */
package com.bravatro.hanhan.avroom.contract;

import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.base.MvpView;

public interface RoomDialogCallback extends MvpView {
    void showTitle(String title);

    void showToast(String msg);

    void showMessage(String msg);

    void showRoomInfo(RoomInfo roomInfo);

    void showRoomDetail(RoomInfo roomInfo);

    void onDismiss2();

    void onCancel();

    void dismissLoading();

    void onLeaveModeOpened();
}
