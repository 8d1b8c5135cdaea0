package com.bravatro.hanhan.avroom.goldbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.KeyInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 26: in a room, the magic wands open the balloon box (GoldBoxActivity) and each balloon spends one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class GoldBoxJobTest {

    @Test
    public void pumpingThreeBalloonsSpendsThreeWands() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long me = LocalApp.login(LocalApp.newPhone(), "Pumper");
        LocalApp.await(AvRoomModel.get().openRoom(me, 3, "Balloon room", "", "", "", ""));
        HeadLinesRecordActivity main = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), HeadLinesRecordActivity.class)); // a screen of the app to host the room dialogs
        AvRoomDataManager.get().mCurrentRoomInfo = LocalApp.call(cb -> AvRoomModel.get().requestRoomInfoFromService(String.valueOf(me), cb));
        LocalApp.await(BoxModel.get().buyKey(BoxModel.BOX_TYPE_GOLD, 10, ""));

        // the room's balloon entry: key info, then the headline dialog whose "use wands" opens the box
        KeyInfo keys = LocalApp.await(BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD));
        new PubTopLineDialog(main, keys.getKeyPrice(), keys.getKeyNum()).openDialog();
        AppRun.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_key_use).performClick();
        AppRun.idle();

        Dialog box = ShadowDialog.getLatestDialog();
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
