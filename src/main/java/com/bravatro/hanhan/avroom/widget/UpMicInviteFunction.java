/*
 * RxJava step that takes a boolean gate result. When the result is true, it sends a microphone
 * invitation through the chat-room SDK for the dialog's user at the stored mic position. A false
 * result throws, so the chain moves to its error path instead of sending anything.
 */
package com.bravatro.hanhan.avroom.widget;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

class UpMicInviteFunction implements Function<Boolean, SingleSource<ChatRoomMessage>> {

    final UpMicDialog dialog;
    final int position;

    UpMicInviteFunction(UpMicDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public SingleSource<ChatRoomMessage> apply(Boolean aBoolean) throws Exception {
        if (!aBoolean) {
            throw new RuntimeException("被邀请人没有该守护位的权限");
        }

        // The uid is turned into a string and parsed back to a number before it is passed to the
        // SDK call.
        return IMNetEaseManager.get().inviteMicroPhoneBySdk(NumberUtils.parseNumber
                (dialog.user.getUid() + ""), position);
    }
}
