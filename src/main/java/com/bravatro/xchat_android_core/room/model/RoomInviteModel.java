/*
 * Builds pages of chat-room members for an invite list from queries inherited from RoomBaseModel.
 * Page 1 joins the online list with the first 60 guests, and later pages fetch only guests by
 * offset.
 */
package com.bravatro.xchat_android_core.room.model;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.room.model.inteface.IRoomInviteModel;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一页合并在线列表和游客列表，之后的页只请求游客列表
 */
public class RoomInviteModel extends RoomBaseModel implements IRoomInviteModel {

    /**
     * 初始化获取在线的成员
     */
    @Override
    public Single<List<ChatRoomMember>> getPageMembers(int page, long offset) {
        int limit = 60;
        // Up to 500 online members are requested at once, because only the first page includes
        // them.
        Single<List<ChatRoomMember>> observable1 = queryOnlineList(500);
        Single<List<ChatRoomMember>> observable2 = queryGuestList(limit, 0L);

        // On page 1 the offset argument is ignored and guests always start at offset 0; zip emits
        // only after both queries succeed.
        if (page == 1) {
            //第一页：在线列表与前60个游客合并
            return Single.zip(observable1, observable2, new BiFunction<List<ChatRoomMember>, List<ChatRoomMember>, List<ChatRoomMember>>() {
                @Override
                public List<ChatRoomMember> apply(List<ChatRoomMember> managerList, List<ChatRoomMember> guestList) throws Exception {
                    List<ChatRoomMember> members = new ArrayList<>();

                    // Either list may be null or empty and is then skipped; online members come
                    // first, followed by guests.
                    if (!ListUtils.isEmpty(managerList)) {
                        members.addAll(managerList);
                    }

                    if (!ListUtils.isEmpty(guestList)) {
                        members.addAll(guestList);
                    }
                    return members;
                }
            });
        } else {
            // Later pages take 60 guests starting at the caller's offset.
            return queryGuestList(limit, offset);// 第二页开始按偏移量分页
        }
    }
}
