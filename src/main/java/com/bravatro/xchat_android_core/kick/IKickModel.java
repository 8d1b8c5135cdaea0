/*
 * Two entry points for chat room messages: after a successful send, and when sending.
 */
package com.bravatro.xchat_android_core.kick;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.base.IModel;

public interface IKickModel extends IModel {

    void onSendRoomMessageSuccess(ChatRoomMessage message);

    void sendMessage(ChatRoomMessage message);
}
