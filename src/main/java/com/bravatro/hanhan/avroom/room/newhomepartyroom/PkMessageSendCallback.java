/*
 * Handles the result of sending a PK chat room message. On success it either adds the message to
 * the local list and turns the marquee off, or it shows the small PK view. In both cases it then
 * closes the PK dialog and starts the PK countdown. Failures are only logged.
 */
package com.bravatro.hanhan.avroom.room.newhomepartyroom;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.avroom.pk.PkDialog;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;

class PkMessageSendCallback implements ResultCallback<ChatRoomMessage> {
    final NewHomePartyRoomFragment fragment;
    /**
     * Fixed at construction, this flag picks which success branch runs.
     */
    final boolean sendMessage;
    final RoomPkInfo pkInfo;
    final PkDialog pkDialog;

    PkMessageSendCallback(NewHomePartyRoomFragment fragment, boolean sendMessage, RoomPkInfo pkInfo, PkDialog pkDialog) {
        this.fragment = fragment;
        this.sendMessage = sendMessage;
        this.pkInfo = pkInfo;
        this.pkDialog = pkDialog;
    }

    @Override
    public void onSuccess(ChatRoomMessage data) {
        if (sendMessage) {
            IMNetEaseManager.get().addMessages(data);
            fragment.setMarqueeOpen2(false);
        } else {
            fragment.showPkSmall(pkInfo);
        }

        pkDialog.closeDialog();
        // The countdown starts from the remaining time in pkInfo, so pkInfo must be non-null for
        // either branch.
        PkModel.get().countDown(pkInfo.getPkRemainTime());//开始倒计时
    }

    @Override
    public void onFail(int code, String error) {
        AbsNimLog.e(error+"=="+code);
    }
}
