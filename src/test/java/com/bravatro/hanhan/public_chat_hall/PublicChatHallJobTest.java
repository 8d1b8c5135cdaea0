package com.bravatro.hanhan.public_chat_hall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.ui.im.PrivateChatJobTest;
import com.bravatro.xchat_android_core.LocalApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 36: a text said in the public chat hall is seen by the next account that comes in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PublicChatHallJobTest {

    @Test
    public void messageSaidInTheHallShowsToTheNextVisitor() {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), "Talker");
        PublicChatHallHomeActivity hall = AppRun.open(new Intent(XChatApplication.getInstance(), PublicChatHallHomeActivity.class));
        EditText input = PrivateChatJobTest.find(hall.getWindow().getDecorView(), EditText.class);
        input.setText("大厅里有人吗");
        AppRun.idle();
        PrivateChatJobTest.find(hall.getWindow().getDecorView(), Button.class).performClick();
        AppRun.idle();
        AppRun.show(hall);
        assertEquals("", input.getText().toString());
        assertTrue(AppRun.texts(hall.getWindow().getDecorView()).contains("大厅里有人吗"));
        hall.finish();
        AppRun.idle();

        LocalApp.login(LocalApp.newPhone(), "Listener");
        PublicChatHallHomeActivity next = AppRun.open(new Intent(XChatApplication.getInstance(), PublicChatHallHomeActivity.class));
        assertTrue(AppRun.texts(next.getWindow().getDecorView()).contains("大厅里有人吗"));
    }
}
