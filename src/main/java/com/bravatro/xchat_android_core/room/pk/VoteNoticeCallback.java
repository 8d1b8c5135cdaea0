/*
 * Relays a sent vote message to local room listeners: when the chat room send succeeds, the
 * message is passed to IMNetEaseManager.noticeRoomEvent with event code 811, and a failed send
 * raises no event.
 */
package com.bravatro.xchat_android_core.room.pk;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;

class VoteNoticeCallback implements ResultCallback<ChatRoomMessage> {

    private final PkModel pkModel;

    VoteNoticeCallback(PkModel pkModel) {
        this.pkModel = pkModel;
    }

    @Override
    public void onSuccess(ChatRoomMessage data) {
        IMNetEaseManager.get().noticeRoomEvent(data, 811);
    }

    @Override
    public void onFail(int code, String error) {

    }
}
