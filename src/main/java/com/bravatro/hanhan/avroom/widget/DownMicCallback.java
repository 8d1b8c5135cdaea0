/*
 * Handles the result of taking a member off the mic during a room kick. On success it finishes the
 * kick through UserCardItemFactory.kickMemberFromRoom, using the room, member and extras held by
 * the KickRoomCallback that created it. On failure it shows the server message in a centered
 * toast.
 */
package com.bravatro.hanhan.avroom.widget;

import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

class DownMicCallback implements ResultCallback<String> {
    final KickRoomCallback parent;

    DownMicCallback(KickRoomCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String result) {
        KickRoomCallback kickRoomCallback = this.parent;
        UserCardItemFactory.kickMemberFromRoom(kickRoomCallback.roomUid, kickRoomCallback.member, kickRoomCallback.extras);
    }

    @Override
    public void onFail(int code, String message) {
        ToastUtils.showCenteredToast(BasicConfig.INSTANCE.getAppContext(), message);
    }
}
