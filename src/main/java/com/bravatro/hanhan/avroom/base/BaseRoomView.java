/*
 * MVP view contract driven by BaseRoomPresenter. The presenter pushes room, seat, mic and
 * online-count state and risk warnings into the room screen, and asks it for seat menu items.
 */
package com.bravatro.hanhan.avroom.base;

import android.util.SparseArray;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.base.MvpView;
import com.bravatro.xchat_android_library.widget.ButtonItem;

import java.util.List;

public interface BaseRoomView extends MvpView {

    void updateRoomInfo2(int adaperPostion, String account, boolean updateOrClear, RoomInfo info);

    void updateMicInfo(RoomMicInfo micInfo, int micPosition, long currentUid);

    void showButtonItems(List<ButtonItem> ineffectives, String account);

    void refreshRoomView();

    void updateMicState(int adapterPosition, String account, boolean isOpen);

    void updateOnlineNumber(int onlineNumber);

    /**
     * Builds menu items, keyed by int in a SparseArray, from the room id, the member and the
     * current room info.
     */
    SparseArray<ButtonItem> getRoomMicViews(int roomId, ChatRoomMember chatRoomMember,
                                                   RoomInfo currentRoomInfo);

    void notifyRoomChanged();

    void onMicDownSuccess();

    void showRiskWarning(int level);

    void onRoomTextSent();
}
