package com.bravatro.xchat_android_core.room.bean;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.io.Serializable;

/**
 * 房间在线成员列表的一项
 */
public class OnlineChatMember implements Serializable {

    /**
     * The chat room member this row shows; null leaves the row empty.
     */
    public ChatRoomMember chatRoomMember;
}
