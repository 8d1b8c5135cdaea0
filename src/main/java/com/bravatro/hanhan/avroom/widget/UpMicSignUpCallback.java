/*
 * Final callback for a Single that emits a chat room message. On success, if blind mode is on in
 * the room data, it fires a sign-up for the dialog's user and does not observe the result. On
 * failure it toasts the error message.
 */
package com.bravatro.hanhan.avroom.widget;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.functions.BiConsumer;

class UpMicSignUpCallback implements BiConsumer<ChatRoomMessage, Throwable> {

    final UpMicDialog dialog;

    UpMicSignUpCallback(UpMicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(ChatRoomMessage chatRoomMessage, Throwable throwable) throws Exception {
        // Sign-up in blind mode runs only when the call succeeded.
        if (throwable == null && AvRoomDataManager.get().isOpenBlind()) {
            AvRoomModel.get().signUp(dialog.user.getUid()).subscribe();
        }
        // A BiConsumer subscriber gets either a value or a throwable, so the success and failure
        // branches never both run.
        if (throwable != null) {
            ToastUtil.showToast(throwable.getMessage());
        }
    }

}
