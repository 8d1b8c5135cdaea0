package com.bravatro.hanhan.avroom.goldbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.room.box.BoxModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 26: in one's room, the box (the room's box icon, GoldBoxActivity) shows the magic wands one
 * has; its "get wands" publishes a headline for ten, and each balloon spends one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class GoldBoxJobTest {

    @Test
    public void pumpingThreeBalloonsSpendsThreeWands() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long me = LocalApp.login(LocalApp.newPhone(), "Pumper");
        AVRoomActivity room = AppRun.openOwnRoom(me);
        GoldBoxActivity box = openTheRoomsBox(room);
        assertEquals("0", ((TextView) box.findViewById(R.id.tv_key_num)).getText().toString());

        box.findViewById(R.id.iv_getStaff).performClick(); // ten wands for a headline
        PubTopLineDialog pub = AppRun.shown(PubTopLineDialog.class);
        ((EditText) pub.findViewById(R.id.et_content)).setText("Balloons tonight");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // typing takes a moment: not a double tap
        pub.findViewById(R.id.tv_publish).performClick();
        LocalApp.waitFor(() -> !pub.isShowing());

        box = openTheRoomsBox(room);
        TextView left = box.findViewById(R.id.tv_key_num);
        assertEquals("10", left.getText().toString());
        ((EditText) box.findViewById(R.id.et_num)).setText("3");
        assertTrue(box.findViewById(R.id.tv_open_box).isEnabled());
        box.findViewById(R.id.tv_open_box).performClick();
        LocalApp.waitFor(() -> "7".equals(left.getText().toString()));
        assertEquals(7, LocalApp.await(BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD)).getKeyNum());
    }

    /** The room's box icon, tapped: the box with the wands the server counts. */
    static GoldBoxActivity openTheRoomsBox(AVRoomActivity room) {
        room.findViewById(R.id.iv_treasurebox).performClick();
        GoldBoxActivity box = AppRun.shown(GoldBoxActivity.class);
        AppRun.show(box);
        return box;
    }
}
