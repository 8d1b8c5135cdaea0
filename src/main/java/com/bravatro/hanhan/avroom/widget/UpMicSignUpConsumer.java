/*
 * Success handler that receives a chat room message. Only when blind mode is on does it start a
 * sign-up for the dialog's user, and it subscribes with no handlers, so the sign-up result and any
 * error are not observed here.
 */
package com.bravatro.hanhan.avroom.widget;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;

import io.reactivex.functions.Consumer;

class UpMicSignUpConsumer implements Consumer<ChatRoomMessage> {

    final UpMicDialog dialog;

    UpMicSignUpConsumer(UpMicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(ChatRoomMessage chatRoomMessage) throws Exception {
        if (AvRoomDataManager.get().isOpenBlind()) {
            AvRoomModel.get().signUp(dialog.user.getUid()).subscribe();
        }
    }

}
