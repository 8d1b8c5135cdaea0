/*
 * Bundles a chat room message from the NetEase NIM SDK with an Android Context and a boolean flag.
 * Setters return this so calls can be chained. Until set, flag is false and the other fields are
 * null.
 */
package com.bravatro.hanhan.public_chat_hall.event;

import android.content.Context;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class ChatRoomMessageParams {

    private ChatRoomMessage message;
    private Context context;
    private boolean flag;

    public ChatRoomMessageParams setContext(Context context) {
        this.context = context;
        return this;
    }

    public boolean isFlag() {
        return flag;
    }

    public ChatRoomMessage getMessage() {
        return message;
    }

    public ChatRoomMessageParams setMessage(ChatRoomMessage message) {
        this.message = message;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public ChatRoomMessageParams setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }
}
