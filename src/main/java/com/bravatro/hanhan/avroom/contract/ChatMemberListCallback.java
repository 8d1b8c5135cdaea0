/*
 * View contract that extends the online-member callback so it can also receive a list of chat room
 * members together with a start position.
 */
package com.bravatro.hanhan.avroom.contract;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

public interface ChatMemberListCallback extends OnlineMemberCallback {
    void showChatMembers(List<ChatRoomMember> members, int start);
}
