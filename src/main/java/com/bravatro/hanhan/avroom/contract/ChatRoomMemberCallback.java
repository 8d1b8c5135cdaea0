/*
 * MVP view contract that is told when a single chat room member changes, or when a chat room call
 * fails with a code and a message.
 */
package com.bravatro.hanhan.avroom.contract;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_library.base.MvpView;

public interface ChatRoomMemberCallback extends MvpView {
    void onMemberChanged(ChatRoomMember member);

    void onChatRoomError(int code, String errMessage);
}
