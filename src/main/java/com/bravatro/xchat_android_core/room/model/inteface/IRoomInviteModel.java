/*
 * Declares one paged member query for invitations, returning NIM ChatRoomMember lists for a page
 * and uid.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

import java.util.List;

public interface IRoomInviteModel extends IModel {

    Single<List<ChatRoomMember>> getPageMembers(int page, long uid);
}
