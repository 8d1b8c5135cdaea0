package com.bravatro.hanhan.avroom.goldbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.room.box.BoxModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 26: in a room, the magic wands open the balloon box (GoldBoxActivity) and each balloon spends one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class GoldBoxJobTest {

    @Test
    public void pumpingThreeBalloonsSpendsThreeWands() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long me = LocalApp.login(LocalApp.newPhone(), "Pumper");
        HeadLinesRecordActivity main = AppRun.openRoomDialogHost(me, "Balloon room");
        Dialog box = AppRun.openBalloonBox(main); // ten wands bought
        assertTrue(box instanceof GoldBoxActivity);
        assertEquals("10", ((TextView) box.findViewById(R.id.tv_key_num)).getText().toString());
        ((EditText) box.findViewById(R.id.et_num)).setText("3");
        assertTrue(box.findViewById(R.id.tv_open_box).isEnabled());
        box.findViewById(R.id.tv_open_box).performClick();
        AppRun.idle();

        assertEquals("7", ((TextView) box.findViewById(R.id.tv_key_num)).getText().toString());
        assertEquals(7, LocalApp.await(BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD)).getKeyNum());
    }
}
