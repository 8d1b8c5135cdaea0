package com.bravatro.hanhan.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.goldbox.GoldBoxActivity;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * Job 55: the auto box draw (OpenBoxService) spends one magic wand every two seconds while the
 * balloon box shows the wands left, and going into another room stops it. Nothing in the app starts
 * the service (no auto-draw control on the box screens), so the test starts it as a caller would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ServicesJobTest {

    @Test
    public void autoDrawSpendsWandsUntilAnotherRoomIsEntered() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long other = LocalApp.login(LocalApp.newPhone(), "Other host");
        LocalApp.await(AvRoomModel.get().openRoom(other, 3, "Other room", "", "", "", ""));
        long me = LocalApp.login(LocalApp.newPhone(), "Auto pumper");
        HeadLinesRecordActivity main = AppRun.openRoomDialogHost(me, "Auto room");
        Dialog box = AppRun.openBalloonBox(main); // ten wands bought
        assertTrue(box instanceof GoldBoxActivity);
        TextView left = box.findViewById(R.id.tv_key_num);

        ServiceController<OpenBoxService> auto = Robolectric.buildService(OpenBoxService.class,
                new Intent(main, OpenBoxService.class).putExtra("type", BoxModel.BOX_TYPE_GOLD)).create().startCommand(0, 1);
        assertTrue(OpenBoxService.running);
        LocalApp.waitFor(() -> "8".equals(left.getText().toString())); // two draws, one per tick, shown on the box

        EnterRoomHelper.getInstance().enterRoomWithType(main, other, 0, 0, 0);
        LocalApp.waitFor(() -> {
            Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
            return stopped != null && OpenBoxService.class.getName().equals(stopped.getComponent().getClassName());
        });
        auto.destroy();
        assertFalse(OpenBoxService.running);
        AppRun.idle();
        assertEquals(left.getText().toString(),
                String.valueOf(LocalApp.await(BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD)).getKeyNum()));
    }
}
