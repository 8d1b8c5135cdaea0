/*
 * Handles a notification-click broadcast by entering, again through EnterRoomHelper, the room
 * currently held in the shared room state.
 */
package com.bravatro.hanhan.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Reads the shared current-room state; when no room is held, the broadcast does nothing.
        // The numeric arguments after the room's uid are passed to EnterRoomHelper as they stand.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            EnterRoomHelper.getInstance()
                    .enterRoomWithType(context, roomInfo.getUid(),
                            0,
                            20,
                            -1);
        }
    }
}
