/*
 * Declares eight room-seat callbacks that take a seat position, avatar index, member, or uid and
 * nickname, or no argument.
 */
package com.bravatro.hanhan.avroom.adapter;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

public interface OnMicroItemClickListener {

    void onMicStateChanged(int position);

    void onRefresh();

    void onMemberChanged(int position, ChatRoomMember member);

    void onAvatarBtnClick(int index);

    void onStateChange();

    void onMemberKicked(long uid, String nickname);

    void onContributeListClick();

    void onWaitClick();

}
