package com.bravatro.hanhan.avroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.avroom.room.newhomepartyroom.NewHomePartyRoomFragment;
import com.bravatro.hanhan.ui.widget.MainTabLayout;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Voice-room jobs from inside one's own room: 16 open it from the party tab (EnterRoomHelper ->
 * AVRoomActivity with the room fragment) and 20 open the gift panel (GiftDialogV2) from the bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RoomEnterJobTest {

    private long me;
    private AVRoomActivity room;

    @Before
    public void openOwnRoom() {
        XChatApplication.getInstance().onPrivacyAgreed();
        me = LocalApp.login(LocalApp.newPhone(), "Host");
        UserInfo profile = new UserInfo(); // the avatar AddUserInfoActivity asks for: no room without one
        profile.setUid(me);
        profile.setAvatar(LocalServer.baseUrl() + "/avatar.png");
        LocalApp.await(UserModel.get().requestUpdateUserInfo(profile));

        MainActivity main = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((MainTabLayout) main.findViewById(R.id.main_tab_layout)).mPartyTab.performClick();
        AppRun.idle();
        main.findViewById(R.id.iv_mine_room).performClick();
        AppRun.idle();
        RecyclerView tags = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list); // no room yet: pick its tag
        tags.measure(1080, 1920);
        tags.layout(0, 0, 1080, 1920);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tags.getChildAt(0).performClick();
        LocalApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        room = AppRun.openNext();
    }

    @Test
    public void openOwnRoomFromThePartyTab() {
        assertEquals(me, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        assertTrue(AvRoomDataManager.get().mCurrentRoomInfo.isValid());
        Fragment shown = room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(shown instanceof NewHomePartyRoomFragment);
    }

    @Test
    public void theGiftButtonOpensTheGiftPanel() {
        room.findViewById(R.id.icon_room_send_gift).performClick();
        AppRun.idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof GiftDialogV2 && d.isShowing()));
    }
}
