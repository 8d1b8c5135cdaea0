package com.bravatro.hanhan.public_chat_hall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.fragment.IndexFragment;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallRelatedToMeActivity;
import com.bravatro.hanhan.ui.im.PrivateChatJobTest;
import com.bravatro.hanhan.ui.widget.UserInfoDialog;
import com.bravatro.xchat_android_core.LocalApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 36: a text said in the public chat hall is seen by the next account that comes in, who taps its sender's avatar for the card and long-presses it to @ them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PublicChatHallJobTest {

    @Test
    public void messageSaidInTheHallShowsToTheNextVisitor() {
        XChatApplication.getInstance().onPrivacyAgreed();
        AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Talker")); // as AddUserInfoActivity asks of a new user
        PublicChatHallHomeActivity hall = openFromTheSquare();
        EditText input = PrivateChatJobTest.find(hall.getWindow().getDecorView(), EditText.class);
        input.setText("大厅里有人吗");
        AppRun.idle();
        PrivateChatJobTest.find(hall.getWindow().getDecorView(), Button.class).performClick();
        AppRun.idle();
        AppRun.show(hall);
        assertEquals("", input.getText().toString());
        assertTrue(AppRun.texts(hall.getWindow().getDecorView()).contains("大厅里有人吗"));

        hall.findViewById(R.id.ib_more).performClick(); // the menu's "related to me": what I said in the hall
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_related_to_me).performClick();
        PublicChatHallRelatedToMeActivity mine = AppRun.openNext();
        assertTrue(AppRun.clickText(mine.getWindow().getDecorView(), "我发出的"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        AppRun.show(mine);
        assertTrue(AppRun.texts(mine.getWindow().getDecorView()).contains("大厅里有人吗"));
        mine.finish();
        hall.finish();
        AppRun.idle();

        LocalApp.login(LocalApp.newPhone(), "Listener");
        PublicChatHallHomeActivity next = openFromTheSquare();
        assertTrue(AppRun.texts(next.getWindow().getDecorView()).contains("大厅里有人吗"));

        RecyclerView list = PrivateChatJobTest.find(next.getWindow().getDecorView(), RecyclerView.class);
        ViewGroup row = null;
        for (int i = 0; row == null; i++) if (AppRun.texts(AppRun.row(list, i)).contains("大厅里有人吗")) row = (ViewGroup) AppRun.row(list, i);
        View avatar = ((ViewGroup) row.getChildAt(1)).getChildAt(0); // Talker's row: the time, then the avatar and name, then the text
        avatar.performClick();
        ((UserInfoDialog) AppRun.dialogWith("Talker")).dismiss(); // the card, with the sender's name
        avatar.performLongClick();
        AppRun.idle();
        assertEquals("@Talker ", PrivateChatJobTest.find(next.getWindow().getDecorView(), EditText.class).getText().toString());
    }

    /** Issue 44.6: two avatars long-pressed and a text sent: each one @'d finds their name coloured in the hall and the message in @我的. */
    @Test
    public void atOfTwoAvatarsReachesBoth() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String anna = LocalApp.newPhone();
        AppRun.setAvatar(LocalApp.login(anna, "Anna"));
        say(openFromTheSquare(), "Anna来了");
        AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Bert"));
        say(openFromTheSquare(), "Bert来了");
        AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Caller"));
        PublicChatHallHomeActivity hall = openFromTheSquare();
        RecyclerView list = PrivateChatJobTest.find(hall.getWindow().getDecorView(), RecyclerView.class);
        ((ViewGroup) rowWith(list, "Anna来了").getChildAt(1)).getChildAt(0).performLongClick(); // the avatar, as in the test above
        ((ViewGroup) rowWith(list, "Bert来了").getChildAt(1)).getChildAt(0).performLongClick();
        AppRun.idle();
        say(hall, "一起玩");

        LocalApp.login(anna, "Anna");
        PublicChatHallHomeActivity seen = openFromTheSquare();
        TextView body = rowWith(PrivateChatJobTest.find(seen.getWindow().getDecorView(), RecyclerView.class), "@Anna @Bert 一起玩")
                .findViewById(R.id.nim_message_item_text_body);
        Spanned text = (Spanned) body.getText();
        ForegroundColorSpan[] coloured = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, coloured.length);
        assertEquals("@Anna", text.subSequence(text.getSpanStart(coloured[0]), text.getSpanEnd(coloured[0])).toString());
        seen.findViewById(R.id.ib_more).performClick(); // related to me, whose first tab is @我的
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_related_to_me).performClick();
        PublicChatHallRelatedToMeActivity mine = AppRun.openNext();
        AppRun.show(mine);
        assertTrue(AppRun.texts(mine.getWindow().getDecorView()).contains("@Anna @Bert 一起玩"));
    }

    /** Types text after what the input holds, taps 发送 and leaves the hall. */
    private static void say(PublicChatHallHomeActivity hall, String text) {
        View screen = hall.getWindow().getDecorView();
        PrivateChatJobTest.find(screen, EditText.class).append(text);
        AppRun.idle();
        PrivateChatJobTest.find(screen, Button.class).performClick();
        AppRun.idle();
        hall.finish();
        AppRun.idle();
    }

    /** The hall row showing text. */
    private static ViewGroup rowWith(RecyclerView list, String text) {
        for (int i = 0; ; i++) if (AppRun.texts(AppRun.row(list, i)).contains(text)) return (ViewGroup) AppRun.row(list, i);
    }

    /** The home tab's square page, its public chat hall entry tapped. */
    private static PublicChatHallHomeActivity openFromTheSquare() {
        MainActivity main = AppRun.open(new Intent(XChatApplication.getInstance(), MainActivity.class));
        View home = main.getSupportFragmentManager().findFragmentByTag(IndexFragment.FRAGMENT_TAG).requireView();
        AppRun.clickText(home, "广场");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        AppRun.show(main);
        home.findViewById(R.id.tv_pub).performClick();
        return AppRun.openNext();
    }
}
