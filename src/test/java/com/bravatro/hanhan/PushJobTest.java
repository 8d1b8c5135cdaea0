/*
 * Checks that a tapped notification leads to the right screen, judged by the Intent the app starts
 * next. The first test hands a chat message to NimMiddleActivity. The second hands a page link to
 * PushMiddleActivity, then shows the main screen's home tab. It sends a custom system message and
 * checks the tip band that slides in and the page a tap on it opens. Each test calls
 * onPrivacyAgreed and logs in fresh phone accounts of its own.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.ui.im.PrivateChatJobTest;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.PushTipsView;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
        // The later login makes Reader the current user; the message's session id is Friend's uid,
        // so the chat expected to open is with Friend.
        LocalApp.login(LocalApp.newPhone(), "Reader");
        ArrayList<IMMessage> messages = new ArrayList<>();
        messages.add(MessageBuilder.createTextMessage(friend, SessionTypeEnum.P2P, "hello"));
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), NimMiddleActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages);

        AppRun.open(tap);
        // getNextStartedActivity removes the start it returns from the queue, so a second call
        // would give the start after this one.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NimP2PMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(friend, next.getStringExtra("account"));
    }

    @Test
    public void pushWithAPageLinkOpensThatPage() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long me = LocalApp.login(LocalApp.newPhone(), "Tapper");
        // 7L stores a long extra; an int literal would store an int under the same key instead.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), PushMiddleActivity.class)
                .putExtra("h5_url", "https://example.invalid/event").putExtra("point", 7L);

        Activity middle = AppRun.open(tap);
        // The middle screen finishes itself after passing the link on.
        assertTrue(middle.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.invalid/event", next.getStringExtra("url"));

        // Issue 78.3: a push tip (17/171) while the main screen shows: a band that reads at the top, and a tap on it opens its page
        MainActivity main = AppRun.openMainOn("首页");
        // title and msg are the two texts the band must show, in that order; routerValue is the
        // url the tap is expected to open.
        JSONObject data = new JSONObject(Map.of("title", "周末狂欢夜", "msg", "今晚八点，派对房等你来", "routerType", 2,
                "routerValue", "https://example.invalid/night", "planId", 9L, "system", false, "pic", LocalServer.baseUrl() + "/medal.png"));
        // Sent from the system account to the logged-in uid, packed as custom attachment 17/171.
        NimStore.get().sendCustomMessage(String.valueOf(me), String.valueOf(NimP2PMessageActivity.SYSTEM_UID),
                NimStore.get().attachmentParser.parse(CustomAttachParser.packData(17, 171, data)));
        // idleFor moves the looper clock 300 ms so the slide-in finishes; AppRun.idle only runs
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // it slides in
        AppRun.idle();
        View tip = PrivateChatJobTest.find(main.getWindow().getDecorView(), PushTipsView.class);
        AppRun.show(main);
        assertNotNull("the tip has no band", ((ViewGroup) tip).getChildAt(0).getBackground()); // what lies under it doesn't show through
        // texts keeps only visible TextViews with text, in view order.
        assertEquals(List.of("周末狂欢夜", "今晚八点，派对房等你来"), AppRun.texts(tip));
        // Cleared so the check below reads the band's start, not one left from opening the main
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A real touch at the title's centre reaches whichever view lies on top there.
        AppRun.touch(tip.findViewById(R.id.tv_title));
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.invalid/night", next.getStringExtra("url"));
    }
}
