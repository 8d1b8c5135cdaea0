/*
 * Exercises room opening, entry, exit and mic seats through AvRoomModel and HomePartyModel against
 * the local app, keeping AvRoomDataManager's shared fields in step by hand. The enter helper
 * chains the room info request, userroom/in, the chat-room entry, the seat map from the chat
 * room's micQueue extension and the occupant queue, storing each result in AvRoomDataManager.
 * Tests switch users by logging in again. Before reading seats they re-enter, because in this
 * class only enter fills mMicQueueMemberMap.
 */
package com.bravatro.xchat_android_core.room.model;

import static com.bravatro.xchat_android_core.LocalApp.await;
import static com.bravatro.xchat_android_core.LocalApp.call;
import static com.bravatro.xchat_android_core.LocalApp.login;
import static com.bravatro.xchat_android_core.LocalApp.newPhone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.util.Entry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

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
        // getUserRoom looked up by the owner's uid must return a room whose uid is that owner.
        assertEquals(owner, await(AvRoomModel.get().getUserRoom(owner)).getData().getUid());

        // exitRoom reports through a callback, so call is used; the test then polls until
        // getUserRoom returns no data instead of checking once. The null check after it shows that
        // exitRoom clears the mCurrentRoomInfo that enter set.
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
        LocalApp.waitFor(() -> await(AvRoomModel.get().getUserRoom(owner)).getData() == null);
        assertNull(AvRoomDataManager.get().mCurrentRoomInfo);
    }

    @Test
    public void upAndDownTheMic() {
        // Both guest phones are made up front so the same accounts can be logged back into later
        // by phone number.
        String phoneB = newPhone(), phoneC = newPhone();
        long owner = login(newPhone(), "Owner");
        await(AvRoomModel.get().openRoom(owner, 3, "Mic room", "", "", "", "1"));
        long guestB = login(phoneB, "Guest B");
        enter(owner);
        // Guest B, the last to log in and enter, takes seat 1.
        LocalApp.<String>call(cb -> HomePartyModel.getInstance().upMicroPhone(1, "Guest B", "", false, cb));

        login(phoneC, "Guest C");
        enter(owner);
        // Guest C re-entered, so the map was rebuilt from the server, and seat 1 must hold B's uid
        // as a string account.
        assertEquals(String.valueOf(guestB), AvRoomDataManager.get().mMicQueueMemberMap.get(1).mChatRoomMember.getAccount()); // B sits there

        // Logging in as B again makes B the caller of downMicroPhone; C then re-enters so the map
        // reflects the vacated seat.
        login(phoneB, "Guest B");
        LocalApp.<String>call(cb -> HomePartyModel.getInstance().downMicroPhone(1, cb));
        login(phoneC, "Guest C");
        enter(owner);
        // enter attaches a member only to seats listed in the queue, so a null member on seat 1
        // shows that B left the queue.
        assertNull(AvRoomDataManager.get().mMicQueueMemberMap.get(1).mChatRoomMember);
        // No assertion follows; the call completing is the only check that C can take the freed
        // seat.
        LocalApp.<String>call(cb -> HomePartyModel.getInstance().upMicroPhone(1, "Guest C", "", false, cb));
    }

    @Test
    public void theChatRoomCarriesTheRoomInfoAndTheMicQueue() {
        long owner = login(newPhone(), "Host");
        await(AvRoomModel.get().openRoom(owner, 3, "Queue room", "", "", "", "1"));
        RoomInfo room = enter(owner);
        // Host takes seat 0, so the queue queried below has an entry for seat 0.
        LocalApp.<String>call(cb -> HomePartyModel.getInstance().upMicroPhone(0, "Host", "", false, cb));

        // Enters the chat room a second time to read its current extension, reusing the RoomInInfo
        // that enter stored.
        ChatRoomInfo info = await(AvRoomModel.get().enterRoom(room.getRoomId(), 3, 0, null, false,
                AvRoomDataManager.get().mCurrentRoomInInfo, null)).getRoomInfo();
        // The roomInfo extension is a JSON string of a RoomInfo, parsed back to compare the title.
        assertEquals("Queue room", new Gson().fromJson((String) info.getExtension().get("roomInfo"), RoomInfo.class).getTitle());
        List<Entry<String, String>> queue = await(AvRoomModel.get().queryRoomMicInfo(info.getRoomId()));
        // Queue entries pair a seat index, as a string key, with a JSON object whose uid field is
        // the occupant; seat 0 is the only seat taken, so it is the first entry.
        assertEquals("0", queue.get(0).key);
        assertEquals(owner, new JsonParser().parse(queue.get(0).value).getAsJsonObject().get("uid").getAsLong());
    }

    /** EnterRoomHelper's steps: room info, userroom/in, the chat room, its seats (micQueue) and who sits on them (the queue). */
    private static RoomInfo enter(long roomUid) {
        // requestRoomInfoFromService answers through a callback, and call turns that into a return
        // value; isValid must hold before the later steps use the room.
        RoomInfo room = call(cb -> AvRoomModel.get().requestRoomInfoFromService(String.valueOf(roomUid), cb));
        assertTrue(room.isValid());
        RoomInInfo in = await(AvRoomModel.get().userRoomIn(roomUid, 0, 0, "-1"));
        // Both results are kept in AvRoomDataManager; the third test reuses mCurrentRoomInInfo,
        // and the exit test expects exitRoom to clear mCurrentRoomInfo.
        AvRoomDataManager.get().mCurrentRoomInfo = room;
        AvRoomDataManager.get().mCurrentRoomInInfo = in;
        EnterChatRoomResultData entered = await(AvRoomModel.get().enterRoom(room.getRoomId(), 3, 0, null, false, in, null));
        // micQueue is a JSON string that maps seat index strings to RoomMicInfo JSON. For example,
        // key "1" becomes seat 1, and put replaces any entry an earlier enter left there.
        Map<String, String> mics = new Gson().fromJson((String) entered.getRoomInfo().getExtension().get("micQueue"),
                new TypeToken<Map<String, String>>() {
                }.getType());
        for (Map.Entry<String, String> mic : mics.entrySet()) {
            AvRoomDataManager.get().mMicQueueMemberMap.put(Integer.parseInt(mic.getKey()),
                    new RoomQueueInfo(new Gson().fromJson(mic.getValue(), RoomMicInfo.class), null));
        }
        // Each queue entry marks a taken seat: its key is the seat index and its value is JSON
        // with a uid, attached as the account of a new member. The seat must already be in the map
        // from micQueue, because get is dereferenced directly.
        for (Entry<String, String> seat : await(AvRoomModel.get().queryRoomMicInfo(String.valueOf(room.getRoomId())))) {
            ChatRoomMember member = new ChatRoomMember();
            member.setAccount(new JsonParser().parse(seat.value).getAsJsonObject().get("uid").getAsString());
            AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.parseInt(seat.key)).mChatRoomMember = member;
        }
        return room;
    }
}
