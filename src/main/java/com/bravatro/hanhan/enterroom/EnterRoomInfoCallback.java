/*
 * Decides how room entry proceeds once the room lookup returns. A missing, zero-id or invalid room
 * shows the block dialog if the room reports a block, otherwise a closed-room-or-network-error
 * toast. A kicked user gets a 30-minute toast. The room's own owner, or a room with no password,
 * enters directly through EnterRoomHelper; any other room opens the password dialog first. Every
 * entry argument is captured at construction and handed back unchanged to the helper.
 */
package com.bravatro.hanhan.enterroom;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import java.util.Map;

class EnterRoomInfoCallback implements ResultCallback<RoomInfo> {

    /**
     * Raw, untyped map forwarded as-is to the helper's entry and password calls.
     */
    final Map params;

    final Bundle bundle;
    final Context context;
    final long roomUid;
    final int roomType;
    final int fromType;
    final String fromInfo;
    final EnterRoomHelper owner;

    EnterRoomInfoCallback(
            EnterRoomHelper owner, Context context, long roomUid, int roomType, int fromType, String fromInfo, Map params, Bundle bundle) {
        this.owner = owner;
        this.context = context;
        this.roomUid = roomUid;
        this.roomType = roomType;
        this.fromType = fromType;
        this.fromInfo = fromInfo;
        this.params = params;
        this.bundle = bundle;
    }

    @Override
    public void onSuccess(RoomInfo roomInfo) {

        // The block check runs only inside this unusable-room branch, so a valid room is never
        // treated as blocked here.
        if (roomInfo == null
                || roomInfo.getRoomId() == 0
                || !roomInfo.isValid()) {
            if (roomInfo != null
                    && roomInfo.getRoomBlockResult() != null
                    && roomInfo.getRoomBlockResult().isBlocked()) {

                owner.showBlockedDialog(context, roomInfo.getRoomBlockResult());
            } else {
                // The blocked branch posts no RxBus events; only this toast path and the later
                // failures post "hide" and then "enter_room_fail".
                ToastUtil.showCenteredToast(context, "房间已关闭或网络异常");
                RxBus.get().post("hide");
                RxBus.get().post("enter_room_fail");
            }
        } else if (roomInfo.isKickedRoom()) {
            ToastUtil.showCenteredToast(context, "30分钟内无法进入该房间");
            RxBus.get().post("hide");
            RxBus.get().post("enter_room_fail");
        } else if (roomInfo.getUid() == AuthModel.get().getCurrentUid()
                || TextUtils.isEmpty(roomInfo.getRoomPwd())) {

            // The current user owning the room skips the password prompt even when a password is
            // set.
            owner.enterRoomWithInfoFull(
                    context, roomUid, roomType, fromType, fromInfo, roomInfo, params, bundle);
        } else {

            owner.showPasswordDialog(
                    context, roomUid, roomType, fromType, fromInfo, roomInfo, params, bundle);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        RxBus.get().post("hide");
        RxBus.get().post("enter_room_fail");
        ToastUtil.showCenteredToast(context, msg);
        // Reports with the fixed type "1" and the "room/get" path; the numeric failure code is not
        // forwarded.
        StatisticPointUtils.reportEnterRoomError(context, "1", msg, "room/get");
    }
}
