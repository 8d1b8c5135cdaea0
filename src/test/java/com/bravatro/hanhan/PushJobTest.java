package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 54: tapping a chat notification or a push message opens the screen it points at. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PushJobTest {

    @Test
    public void chatNotificationOpensThePrivateChat() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String friend = String.valueOf(LocalApp.login(LocalApp.newPhone(), "Friend"));
        LocalApp.login(LocalApp.newPhone(), "Reader");
        ArrayList<IMMessage> messages = new ArrayList<>();
        messages.add(MessageBuilder.createTextMessage(friend, SessionTypeEnum.P2P, "hello"));
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), NimMiddleActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages);

        AppRun.open(tap);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NimP2PMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(friend, next.getStringExtra("account"));
    }

    @Test
    public void pushWithAPageLinkOpensThatPage() {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), "Tapper");
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), PushMiddleActivity.class)
                .putExtra("h5_url", "https://example.invalid/event").putExtra("point", 7L);

        Activity middle = AppRun.open(tap);
        assertTrue(middle.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.invalid/event", next.getStringExtra("url"));
    }
}
