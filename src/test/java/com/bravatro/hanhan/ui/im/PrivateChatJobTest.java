package com.bravatro.hanhan.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.moments.MomentJobTest;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * Job 31: a private chat message sent by one account reaches the other account's chat; the chat's
 * follow bar follows the relation (hidden once followed, a follow-back prompt for a fan); a picture sent by
 * the chat's picture button and a gift sent by its gift button show in both chats.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PrivateChatJobTest {

    @Test
    public void textSentInPrivateChatShowsInThePeersChat() throws IOException {
        XChatApplication.getInstance().onPrivacyAgreed();
        String peerPhone = LocalApp.newPhone();
        long peer = LocalApp.login(peerPhone, "Peer");
        String myPhone = LocalApp.newPhone();
        long me = AppRun.setAvatar(LocalApp.login(myPhone, "Me"));
        LocalApp.await(AttentionModel.get().addAttention(me, peer));

        NimP2PMessageActivity chat = AppRun.open(chatWith(peer));
        LocalApp.waitFor(() -> chat.findViewById(R.id.cl_followed_info_tips).getVisibility() == View.GONE); // followed: no follow bar
        find(chat.getWindow().getDecorView(), EditText.class).setText("晚上一起开黑吗");
        find(chat.getWindow().getDecorView(), Button.class).performClick();
        AppRun.idle();
        AppRun.show(chat);
        assertTrue(AppRun.texts(chat.getWindow().getDecorView()).contains("晚上一起开黑吗"));
        sendShortText(chat);
        String lines = "今晚八点开黑，五排上分，打完一起看比赛直播，不见不散，记得带上耳机和充电宝哦"; // wraps to several lines: their bubble is padded above and below as at the sides
        find(chat.getWindow().getDecorView(), EditText.class).setText(lines);
        AppRun.touch(find(chat.getWindow().getDecorView(), Button.class));
        AppRun.show(chat);
        TextView words = MomentJobTest.find(chat.getWindow().getDecorView(), lines);
        assertTrue(words.getLineCount() > 2 && words.getTotalPaddingTop() == words.getTotalPaddingLeft() && words.getTotalPaddingBottom() == words.getTotalPaddingRight());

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

        // the peer sends a picture from the album by the bar's picture button (the main screen sets the chats' actions): both chats draw it
        AppRun.open(new Intent(XChatApplication.getInstance(), MainActivity.class));
        NimP2PMessageActivity pictureChat = AppRun.open(chatWith(me));
        sendPicture(pictureChat, "从相册选择");
        waitForThePicture(pictureChat);
        LocalApp.login(myPhone, "Me");
        NimP2PMessageActivity giftChat = AppRun.open(chatWith(peer));
        waitForThePicture(giftChat);

        // I send a Rose from the panel of the bar's gift button (after the picture's): its card (picture, name, count) shows in both chats
        AppRun.touch(((ViewGroup) find(giftChat.getWindow().getDecorView(), EditText.class).getParent()).getChildAt(1));
        GiftDialogV2 panel = AppRun.shown(GiftDialogV2.class);
        LocalApp.waitFor(() -> MomentJobTest.find(panel.getWindow().getDecorView(), "Rose") != null);
        AppRun.touch(MomentJobTest.find(panel.getWindow().getDecorView(), "Rose"));
        AppRun.touch(panel.findViewById(R.id.tv_click_send));
        waitForTheRose(giftChat);
        LocalApp.login(peerPhone, "Peer");
        waitForTheRose(AppRun.open(chatWith(me)));
    }

    /** The chat shows a gift card of one Rose: the gift's picture (the seed's pink Rose), its name and its count. */
    private static void waitForTheRose(Activity chat) {
        LocalApp.waitFor(() -> {
            View card = chat.findViewById(R.id.layout_container);
            return card != null && card.getGlobalVisibleRect(new Rect()) && AppRun.texts(card).equals(List.of("Rose", "X1"))
                    && AppRun.shows(find(card, ImageView.class), Color.rgb(0xF0, 0x62, 0x92));
        });
        AppRun.show(chat);
    }

    /** Sends 好 by a touch on 发送 after a longer text (the list draws it in that text's row): its bubble (the words' nearest ancestor with a background) is as wide as the words. */
    public static void sendShortText(Activity chat) {
        find(chat.getWindow().getDecorView(), EditText.class).setText("好");
        AppRun.touch(find(chat.getWindow().getDecorView(), Button.class));
        AppRun.show(chat);
        TextView words = MomentJobTest.find(MessageListJobTest.rowWith(find(chat.getWindow().getDecorView(), RecyclerView.class), "好"), "好");
        View bubble = words;
        while (bubble.getBackground() == null) bubble = (View) bubble.getParent();
        assertEquals(words.getPaint().measureText("好") + words.getTotalPaddingLeft() + words.getTotalPaddingRight() + bubble.getPaddingLeft() + bubble.getPaddingRight(), bubble.getWidth(), 2);
    }

    /** Touches the chat bar's picture button (drawn with its icon), picks the choice in its dialog and answers the album or the camera with MomentJobTest's picture. */
    public static void sendPicture(Activity chat, String choice) throws IOException {
        ViewGroup bar = (ViewGroup) find(chat.getWindow().getDecorView(), EditText.class).getParent();
        ImageView button = (ImageView) bar.getChildAt(0);
        assertTrue(button.getWidth() > 0 && button.getDrawable() != null);
        for (int i = 0; bar.getChildAt(i) instanceof ImageView; i++) { // each action's button is a finger's size
            assertTrue(Math.min(bar.getChildAt(i).getWidth(), bar.getChildAt(i).getHeight()) >= 40 * chat.getResources().getDisplayMetrics().density);
        }
        AppRun.touch(button);
        AlertDialog chooser = (AlertDialog) AppRun.dialogWith(choice);
        AppRun.show(chooser);
        ListView choices = chooser.getListView();
        for (int i = 0; i < choices.getChildCount(); i++) {
            if (AppRun.texts(choices.getChildAt(i)).contains(choice)) AppRun.touch(choices.getChildAt(i));
        }
        LocalApp.waitFor(() -> { // a list clicks its row once the row has shown pressed (64 ms) in a drawn frame: time passes
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return !chooser.isShowing();
        });
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        File photo = new File(MomentJobTest.photo());
        Intent answer = new Intent().setData(Uri.fromFile(photo)); // the album names the picture picked
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(pick.getAction())) { // the camera writes its photo where it was asked to
            try (OutputStream out = chat.getContentResolver().openOutputStream(pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                Files.copy(photo.toPath(), out);
            }
            answer = null;
        }
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, answer);
    }

    /** The chat draws MomentJobTest's picture (orange, 4:3) in a message. */
    public static void waitForThePicture(Activity chat) {
        LocalApp.waitFor(() -> {
            ImageView shown = chat.findViewById(R.id.message_item_thumb_thumbnail);
            return shown != null && shown.getWidth() * 3 == shown.getHeight() * 4 && AppRun.shows(shown, Color.rgb(0xFF, 0x8A, 0x3D));
        });
        AppRun.show(chat);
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
