/*
 * Handles an enter-room event for MainActivity. It hides the activity's enter-room view and stops
 * unless a cached login user with both a nickname and an avatar exists. It opens the public chat
 * hall when the room uid matches that hall's uid, and otherwise starts AVRoomActivity with the
 * event's room details as extras.
 */
package com.bravatro.hanhan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.xchat_android_core.home.EnterRoomEvent;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.user.UserModel;

import io.reactivex.functions.Consumer;

class EnterRoomEventConsumer implements Consumer<EnterRoomEvent> {
    final MainActivity activity;

    EnterRoomEventConsumer(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void accept(EnterRoomEvent event) throws Exception {
        // Hidden before the checks so the view goes away even when the event is dropped.
        activity.enterRoomBinding.getRoot().setVisibility(View.GONE);
        // A null user, an empty nickname or an empty avatar each end handling here with no
        // navigation.
        if (UserModel.get().getCacheLoginUserInfo() == null || TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getNick()) || TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getAvatar())) {
            return;
        }
        //公聊大厅的uid按字符串比较，命中则进入公聊大厅
        if (("" + event.getRoomUid()).equals(PublicChatHallDataManager.get().getPublicChatHallUid())) {
            PublicChatHallHomeActivity.start(activity);
            return;
        }
        Intent intent = new Intent(activity, AVRoomActivity.class);
        intent.putExtra("room_uid", event.getRoomUid());
        intent.putExtra("from_type", event.getFromType());
        intent.putExtra("from_source", event.getSource());
        intent.putExtra("room_info", event.getRoomInfo());
        intent.putExtra("room_in_info", event.getRoomInInfo());
        intent.putExtra("redPacketInfo", event.getRedPacketInfo());
        // NEW_TASK is added alongside the extras; the fade pair on the next line sets the
        // transition into the room.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.alpha_0_to_1, R.anim.alpha_1_to_0);
    }
}
