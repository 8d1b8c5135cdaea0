package com.bravatro.hanhan.avroom.goldbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.room.bean.KeyInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 27: publish a headline (PubTopLineDialog) for gold, get the wands, and see it in the headline record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class HeadlineJobTest {

    @Test
    public void publishedHeadlineCostsGoldAndShowsInTheRecord() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long me = LocalApp.login(LocalApp.newPhone(), "Herald");
        HeadLinesRecordActivity main = AppRun.openRoomDialogHost(me, "News room");

        KeyInfo keys = LocalApp.await(BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD));
        new PubTopLineDialog(main, keys.getKeyPrice(), keys.getKeyNum()).openDialog();
        AppRun.idle();
        Dialog pub = ShadowDialog.getLatestDialog();
        pub.findViewById(R.id.rb_normal).performClick();
        assertEquals(String.valueOf(keys.getKeyPrice() * 10), ((TextView) pub.findViewById(R.id.tv_price)).getText().toString());
        ((EditText) pub.findViewById(R.id.et_content)).setText("Party at eight tonight");
        pub.findViewById(R.id.tv_publish).performClick();
        AppRun.idle();

        KeyInfo after = LocalApp.await(BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD));
        assertEquals(10, after.getKeyNum());
        assertEquals(keys.getGoldNum() - keys.getKeyPrice() * 10, after.getGoldNum(), 0.001);

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        new PubTopLineDialog(main, after.getKeyPrice(), after.getKeyNum()).openDialog();
        AppRun.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.v_head_line).performClick();
        HeadLinesRecordActivity record = AppRun.openNext();
        AppRun.idle();
        assertTrue(AppRun.texts(record.getWindow().getDecorView()).contains("Party at eight tonight"));
    }
}
