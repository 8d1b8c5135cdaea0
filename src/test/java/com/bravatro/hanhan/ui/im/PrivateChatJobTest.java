package com.bravatro.hanhan.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.moments.MomentJobTest;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 31: a private chat message sent by one account reaches the other account's chat; the chat's
 * follow bar follows the relation (hidden once followed, a follow-back prompt for a fan).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PrivateChatJobTest {

    @Test
    public void textSentInPrivateChatShowsInThePeersChat() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String peerPhone = LocalApp.newPhone();
        long peer = LocalApp.login(peerPhone, "Peer");
        long me = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Me"));
        LocalApp.await(AttentionModel.get().addAttention(me, peer));

        NimP2PMessageActivity chat = AppRun.open(chatWith(peer));
        LocalApp.waitFor(() -> chat.findViewById(R.id.cl_followed_info_tips).getVisibility() == View.GONE); // followed: no follow bar
        find(chat.getWindow().getDecorView(), EditText.class).setText("晚上一起开黑吗");
        find(chat.getWindow().getDecorView(), Button.class).performClick();
        AppRun.idle();
        AppRun.show(chat);
        assertTrue(AppRun.texts(chat.getWindow().getDecorView()).contains("晚上一起开黑吗"));

        LocalApp.login(peerPhone, "Peer");
        NimP2PMessageActivity peerChat = AppRun.open(chatWith(me));
        assertTrue(AppRun.texts(peerChat.getWindow().getDecorView()).contains("晚上一起开黑吗"));
        // the received row: my avatar at its left, and no name over the bubble in a private chat
        View row = MessageListJobTest.rowWith(find(peerChat.getWindow().getDecorView(), RecyclerView.class), "晚上一起开黑吗");
        ImageView avatar = find(row, ImageView.class);
        AppRun.waitForTheMedal(avatar);
        assertTrue(at(avatar).right <= at(MomentJobTest.find(row, "晚上一起开黑吗")).left);
        assertEquals(List.of("晚上一起开黑吗"), AppRun.texts(row));

        // the peer, followed by me, is asked to follow back; after 回关 the bar reads friends
        LocalApp.waitFor(() -> AppRun.texts(peerChat.getWindow().getDecorView()).contains("TA关注你了哦~回个粉一起玩！"));
        AppRun.show(peerChat);
        peerChat.findViewById(R.id.btn_follow).performClick();
        LocalApp.waitFor(() -> AppRun.texts(peerChat.getWindow().getDecorView()).contains("我们已经是好友了，一起畅聊吧！"));
        AppRun.show(peerChat);
    }

    /** The intent NimP2PMessageActivity.start builds. */
    public static Intent chatWith(long uid) {
        return new Intent(XChatApplication.getInstance(), NimP2PMessageActivity.class)
                .putExtra("account", String.valueOf(uid))
                .putExtra("customization", NimUIKitImpl.commonP2PSessionCustomization);
    }

    /** Where the view shows on the screen (it must show). */
    public static Rect at(View view) {
        Rect at = new Rect();
        assertTrue("shown: " + view, view.getGlobalVisibleRect(at));
        return at;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
