/*
 * Pairs a mic slot (RoomMicInfo) with the chat-room member in it, plus gender, gift value and a
 * selection flag. It derives a display label and an occupancy check from room-wide state in
 * AvRoomDataManager and from the current user in AuthModel.
 */
package com.bravatro.xchat_android_core.bean;

import android.text.TextUtils;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueData;

import java.util.Objects;

/**
 * 房间麦序实体
 */
public class RoomQueueInfo {
    /**
     * 麦序实体信息
     */
    public RoomMicInfo mRoomMicInfo;

    /**
     * 该麦序上的人
     */
    public ChatRoomMember mChatRoomMember;

    /**
     * 性别
     */
    public int gender;

    /**
     * Starts as an empty GiftValueData, so it is non-null unless reassigned.
     */
    public GiftValueData giftValueData = new GiftValueData();

    public boolean isSelect;

    public RoomQueueInfo(RoomMicInfo roomMicInfo, ChatRoomMember chatRoomMember) {
        mRoomMicInfo = roomMicInfo;
        mChatRoomMember = chatRoomMember;
    }

    /**
     * Returns "" without slot info. In blind mode, position 9 is labelled "vip". Otherwise the
     * label is the zero-based position plus one, added before concatenation, so position 2 gives
     * "3麦".
     */
    public String getMicStr() {
        if (mRoomMicInfo == null) {
            return "";
        }

        if (AvRoomDataManager.get().isOpenBlind() && mRoomMicInfo.getPosition() == 9) {
            return "vip";
        } else {
            return mRoomMicInfo.getPosition() + 1 + "麦";
        }
    }

    /**
     * Expects mRoomMicInfo to be set. In leave mode, position -1 counts as occupied unless the
     * current user is the room owner. Otherwise a slot is occupied only by a member with a
     * non-empty account that differs from the current uid as a string.
     */
    public boolean hasPeopleOnMic() {
        //离开模式下位置为-1时，只要当前用户不是房主就视为有人
        if (AvRoomDataManager.get().isLeaveMode() && mRoomMicInfo.getPosition() == -1) {
            return AvRoomDataManager.get().getRoomUid() != AuthModel.get().getCurrentUid() ? true : false;
        }
        return mChatRoomMember != null && !TextUtils.isEmpty(mChatRoomMember.getAccount()) && !Objects.equals(mChatRoomMember.getAccount(), String.valueOf(AuthModel.get().getCurrentUid())) ? true : false;
    }

    @Override
    public String toString() {
        return "RoomQueueInfo{" +
                "mRoomMicInfo=" + mRoomMicInfo +
                ", mChatRoomMember=" + mChatRoomMember +
                ", gender=" + gender +
                ", giftValueData=" + giftValueData +
                '}';
    }
}
