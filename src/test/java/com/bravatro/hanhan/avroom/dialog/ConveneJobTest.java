/*
 * Checks that a room owner can convene their followers only once. It opens the owner's room, adds
 * one follower, sends the convene from the dialog, confirms the server records the send, then
 * reopens the dialog and expects its confirm button to be disabled.
 */
package com.bravatro.hanhan.avroom.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.RoomConveneModel;
import com.bravatro.xchat_android_core.user.AttentionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 28: the room owner convenes the fans (ConveneDialog); once sent, it waits for the period. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ConveneJobTest {

    @Test
    public void ownerConvenesTheFansOnce() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String ownerPhone = LocalApp.newPhone();
        long owner = LocalApp.login(ownerPhone, "Caller");
        LocalApp.await(AvRoomModel.get().openRoom(owner, 3, "Gathering", "", "", "", ""));
        long fan = LocalApp.login(LocalApp.newPhone(), "Fan");
        LocalApp.await(AttentionModel.get().addAttention(fan, owner));
        // Logging in the fan switched the session, so the owner logs back in with the same phone
        // before the dialog counts their followers.
        LocalApp.login(ownerPhone, "Caller");
        HeadLinesRecordActivity main = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), HeadLinesRecordActivity.class)); // a screen of the app to host the room dialogs
        // The dialog reads the current room from the shared AvRoomDataManager, so the owner's room
        // is fetched from the server and stored there first.
        AvRoomDataManager.get().mCurrentRoomInfo = LocalApp.call(cb -> AvRoomModel.get().requestRoomInfoFromService(String.valueOf(owner), cb));

        ConveneDialog.show(main);
        // Runs the posted main-looper work so the dialog is showing before it is fetched as the
        // latest dialog.
        AppRun.idle();
        ConveneDialog dialog = (ConveneDialog) ShadowDialog.getLatestDialog();
        // Exactly one follower was added above, so the total reads "1人".
        assertEquals("1人", ((TextView) dialog.findViewById(R.id.tv_total_people)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        AppRun.idle();
        // Checks the server's convene state, not just the screen.
        assertTrue(LocalApp.await(RoomConveneModel.getInstance().get()).isIfSendConvene());

        ConveneDialog.show(main);
        AppRun.idle();
        // The earlier send is remembered, so the reopened dialog cannot confirm again.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).isEnabled());
    }
}
