package com.bravatro.xchat_android_core.room.model;

import static com.bravatro.xchat_android_core.LocalApp.await;
import static com.bravatro.xchat_android_core.LocalApp.call;
import static com.bravatro.xchat_android_core.LocalApp.login;
import static com.bravatro.xchat_android_core.LocalApp.newPhone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 16 (open / enter / leave a room: EnterRoomHelper) and 17 (mic up / down: BaseRoomPresenter). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class AvRoomModelJobTest {

    @Before
    public void setUp() {
        LocalApp.start();
    }

    @Test
    public void openEnterAndLeaveARoom() {
        long owner = login(newPhone(), "Owner");
        assertTrue(await(AvRoomModel.get().openRoom(owner, 3, "Open mic night", "", "", "", "1")).isSuccess());

        RoomInfo room = enter(owner);
        assertEquals("Open mic night", room.getTitle());
        assertEquals(owner, await(AvRoomModel.get().getUserRoom(owner)).getData().getUid());

        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
        LocalApp.waitFor(() -> await(AvRoomModel.get().getUserRoom(owner)).getData() == null);
        assertNull(AvRoomDataManager.get().mCurrentRoomInfo);
    }

    @Test
    public void upAndDownTheMic() {
        String phoneB = newPhone(), phoneC = newPhone();
        long owner = login(newPhone(), "Owner");
        await(AvRoomModel.get().openRoom(owner, 3, "Mic room", "", "", "", "1"));
        login(phoneB, "Guest B");
        enter(owner);
        LocalApp.<String>call(cb -> HomePartyModel.getInstance().upMicroPhone(1, "Guest B", "", false, cb));

        login(phoneC, "Guest C");
        enter(owner);
        LocalApp.<String>failureOf(cb -> HomePartyModel.getInstance().upMicroPhone(1, "Guest C", "", false, cb)); // B sits there

        login(phoneB, "Guest B");
        LocalApp.<String>call(cb -> HomePartyModel.getInstance().downMicroPhone(1, cb));
        login(phoneC, "Guest C");
        LocalApp.<String>call(cb -> HomePartyModel.getInstance().upMicroPhone(1, "Guest C", "", false, cb));
    }

    /** EnterRoomHelper's steps: room info, userroom/in, the chat room, then the seats from the mic queue. */
    private static RoomInfo enter(long roomUid) {
        RoomInfo room = call(cb -> AvRoomModel.get().requestRoomInfoFromService(String.valueOf(roomUid), cb));
        assertTrue(room.isValid());
        RoomInInfo in = await(AvRoomModel.get().userRoomIn(roomUid, 0, 0, "-1"));
        AvRoomDataManager.get().mCurrentRoomInfo = room;
        AvRoomDataManager.get().mCurrentRoomInInfo = in;
        EnterChatRoomResultData entered = await(AvRoomModel.get().enterRoom(room.getRoomId(), 3, 0, null, false, in, null));
        assertNotNull(entered.getRoomInfo());
        for (int i = -1; i <= 8; i++) {
            AvRoomDataManager.get().mMicQueueMemberMap.put(i, new RoomQueueInfo(new RoomMicInfo(), null));
        }
        return room;
    }
}
