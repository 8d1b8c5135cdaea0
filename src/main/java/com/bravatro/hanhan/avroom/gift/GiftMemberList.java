/*
 * Builds the list of gift recipients from the room's mic queue in ascending mic-position order,
 * since SparseArray keeps its keys sorted. A seat is skipped unless its member has an account,
 * nick and avatar and the isOwner check on that account fails. In leave mode, when the no-argument
 * isRoomOwner check fails, an entry for the room owner is put first with mic position -1.
 */
package com.bravatro.hanhan.avroom.gift;

import android.text.TextUtils;
import android.util.SparseArray;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftMemberList {

    public static List<MicMemberInfo> buildMemberList() {
        List<MicMemberInfo> list = new ArrayList<>();
        SparseArray<RoomQueueInfo> roomQueueInfoSparseArray = AvRoomDataManager.get().mMicQueueMemberMap;
        // A missing queue map is treated as empty, so the result is then only the leave-mode owner
        // entry or nothing.
        if (roomQueueInfoSparseArray == null) {
            roomQueueInfoSparseArray = new SparseArray<>();
        }
        for (int i = 0; i < roomQueueInfoSparseArray.size(); i++) {
            MicMemberInfo micMemberInfo = new MicMemberInfo();
            RoomQueueInfo queueInfo = roomQueueInfoSparseArray.get(roomQueueInfoSparseArray.keyAt(i));
            ChatRoomMember member = queueInfo.mChatRoomMember;
            // Any seat without a member or with an empty account, nick or avatar is left out, and
            // so is an account for which isOwner is true.
            if (member == null || TextUtils.isEmpty(member.getAccount())
                    || TextUtils.isEmpty(member.getNick())
                    || TextUtils.isEmpty(member.getAvatar())
                    || AvRoomDataManager.get().isOwner(member.getAccount())) {
                continue;
            }
            if (AvRoomDataManager.get().isRoomOwner(member.getAccount())) {
                micMemberInfo.setRoomOwnner(true);
            }
            micMemberInfo.setNick(member.getNick());
            micMemberInfo.setAvatar(member.getAvatar());
            // The mic position is the map key, not the loop index, so gaps between seats carry
            // through.
            micMemberInfo.setMicPosition(roomQueueInfoSparseArray.keyAt(i));
            micMemberInfo.setUid(NumberUtils.toLong(member.getAccount()));
            micMemberInfo.setGender(queueInfo.gender);
            list.add(micMemberInfo);
        }
        if (AvRoomDataManager.get().isLeaveMode() && !AvRoomDataManager.get().isRoomOwner()) {//离开模式下房主展示在第一位
            MicMemberInfo micMemberInfo = new MicMemberInfo();
            micMemberInfo.setRoomOwnner(true);
            micMemberInfo.setNick(AvRoomDataManager.get().nick);
            micMemberInfo.setAvatar(AvRoomDataManager.get().avatar);
            // Position -1 is the one MemberAdapter row 0 looks up, since that adapter reads mic
            // position adapterPosition - 1.
            micMemberInfo.setMicPosition(-1);
            micMemberInfo.setUid(AvRoomDataManager.get().getRoomUid());
            micMemberInfo.setGender(AvRoomDataManager.get().gender);
            list.add(0, micMemberInfo);
        }
        return list;
    }
}
