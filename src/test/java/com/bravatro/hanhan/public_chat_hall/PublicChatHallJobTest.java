package com.bravatro.hanhan.public_chat_hall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.common.PermissionHelper;
import com.bravatro.hanhan.home.fragment.IndexFragment;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallAitFriendsActivity;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallRelatedToMeActivity;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallAttentionFragment;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallFansListFragment;
import com.bravatro.hanhan.public_chat_hall.widget.PublicChatHallGiftAnimationDialog;
import com.bravatro.hanhan.ui.im.PrivateChatJobTest;
import com.bravatro.hanhan.ui.login.AddUserInfoActivity;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.widget.UserInfoDialog;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    /** Issue 48.1: a gift from a hall user's card (送礼物, Rose, 赠送) takes the giver's gold, reaches that user and shows in the hall. */
    @Test
    public void giftFromTheHallCardReachesTheUser() throws InterruptedException {
        XChatApplication.getInstance().onPrivacyAgreed();
        long taker = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Taker"));
        say(openFromTheSquare(), "送我一朵花吧");
        long giver = LocalApp.login(LocalApp.newPhone(), "Giver");
        double gold = LocalApp.await(PayModel.get().getWalletInfo(giver)).getGoldNum();
        PublicChatHallHomeActivity hall = openFromTheSquare();
        ((ViewGroup) rowWith(PrivateChatJobTest.find(hall.getWindow().getDecorView(), RecyclerView.class), "送我一朵花吧").getChildAt(1))
                .getChildAt(0).performClick(); // the avatar, as in the tests above
        assertTrue(AppRun.clickText(AppRun.dialogWith("Taker").getWindow().getDecorView(), "送礼物"));
        AppRun.idle();
        GiftDialogV2 panel = AppRun.shown(GiftDialogV2.class);
        AppRun.show(panel);
        assertTrue(AppRun.clickText(panel.getWindow().getDecorView(), "Rose"));
        panel.findViewById(R.id.tv_click_send).performClick();
        AppRun.idle();
        assertEquals(gold - 1, LocalApp.await(PayModel.get().getWalletInfo(giver)).getGoldNum(), 0);
        assertEquals(1, LocalApp.await(PayModel.get().getWalletInfo(taker)).getDiamondNum(), 0);
        AppRun.show(hall);
        assertTrue(Collections.indexOfSubList(AppRun.texts(hall.getWindow().getDecorView()), List.of("Giver", "赠送给", "Taker", "Rose", "x1")) >= 0); // the gift's line in the hall, in one row

        // Issues 74.6, 78.11: the seed's Crown has an effect, which plays over the hall once sent: the giver's picture, 赠送, the taker's and the gift's, side by side
        assertTrue(AppRun.clickText(panel.getWindow().getDecorView(), "Crown"));
        panel.findViewById(R.id.tv_click_send).performClick();
        PublicChatHallGiftAnimationDialog played = effectShown();
        AppRun.show(played);
        int[] row = {R.id.benefactor_avatar, R.id.gift_number, R.id.receiver_avatar, R.id.gift_img};
        for (int i = 1; i < row.length; i++) assertTrue(played.findViewById(row[i - 1]).getRight() < played.findViewById(row[i]).getLeft());
        assertEquals("赠送", ((TextView) played.findViewById(R.id.gift_number)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(played.isShowing()); // gone once played

        // Issue 51.5: a Castle (5200) is more than the gold left: the 余额不足 prompt's 确定 opens the recharge screen
        assertTrue(AppRun.clickText(panel.getWindow().getDecorView(), "Castle"));
        panel.findViewById(R.id.tv_click_send).performClick();
        AppRun.idle();
        Dialog prompt = AppRun.dialogWith("余额不足，是否充值");
        AppRun.show(prompt);
        assertEquals("取消", ((TextView) prompt.findViewById(R.id.btn_cancel)).getText().toString());
        assertEquals("确定", ((TextView) prompt.findViewById(R.id.btn_ok)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        prompt.findViewById(R.id.btn_ok).performClick();
        AppRun.idle();
        assertFalse(prompt.isShowing());
        assertEquals(ChargeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

    }

    /** Issue 48.1: the seed's hall manager taps a user's avatar, 禁言 on the card, with a reason and an hour: that user can say nothing more in the hall. */
    @Test
    public void managerMutesAUserFromTheHallCard() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String noisy = LocalApp.newPhone();
        AppRun.setAvatar(LocalApp.login(noisy, "Noisy"));
        say(openFromTheSquare(), "刷屏刷屏");
        LocalApp.login("13800000004", "大厅管理员"); // the seed's hall manager
        PublicChatHallHomeActivity hall = openFromTheSquare();
        ((ViewGroup) rowWith(PrivateChatJobTest.find(hall.getWindow().getDecorView(), RecyclerView.class), "刷屏刷屏").getChildAt(1))
                .getChildAt(0).performClick();
        Dialog card = AppRun.dialogWith("禁言");
        AppRun.show(card);
        assertTrue(AppRun.clickText(card.getWindow().getDecorView(), "禁言"));
        Dialog mute = AppRun.dialogWith(R.id.edit_reason);
        AppRun.show(mute);
        ((EditText) mute.findViewById(R.id.edit_reason)).setText("刷屏");
        ((EditText) mute.findViewById(R.id.edit_duration)).setText("1");
        assertTrue(AppRun.clickText(mute.getWindow().getDecorView(), "确定"));
        AppRun.idle();
        assertEquals("禁言成功", ShadowToast.getTextOfLatestToast());
        hall.finish();
        AppRun.idle();

        LocalApp.login(noisy, "Noisy");
        PublicChatHallHomeActivity muted = openFromTheSquare();
        say(muted, "我还能说话吗");
        assertFalse(AppRun.texts(muted.getWindow().getDecorView()).contains("我还能说话吗"));
        assertEquals("13004", ShadowToast.getTextOfLatestToast()); // the IM server's answer, as the hall shows it
    }

    /** Issue 102: a fan of twenty on the @ page's 关注 tab scrolls past the last of them (their second page is empty): all twenty stay; a search then shows only what it finds. */
    @Test
    public void followsStayPastTheirLastPageAndASearchShowsOnlyItsFinds() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long[] stars = new long[20];
        for (int i = 0; i < stars.length; i++) stars[i] = LocalApp.login(LocalApp.newPhone(), "Star" + i);
        long fan = LocalApp.login(LocalApp.newPhone(), "Fan");
        for (long star : stars) LocalApp.await(AttentionModel.get().addAttention(fan, star));
        PublicChatHallAitFriendsActivity at = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), PublicChatHallAitFriendsActivity.class));
        assertTrue(AppRun.clickText(at.getWindow().getDecorView(), "关注"));
        AppRun.idle();
        View page = null;
        for (Fragment f : at.getSupportFragmentManager().getFragments()) if (f instanceof PublicChatHallAttentionFragment) page = f.requireView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(20, rows.getData().size());
        list.scrollToPosition(20); // the load-more row under the twentieth asks for the next page
        AppRun.row(list, 20);
        AppRun.idle();
        assertEquals(20, rows.getData().size());

        ((EditText) page.findViewById(R.id.search_edit)).setText("Star7");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the search waits for typing to stop
        AppRun.idle();
        assertEquals(1, rows.getData().size());
    }

    /** Issue 102: twenty fans fill the @ screen's 粉丝 tab's first page; the empty page that load-more then fetches leaves them listed. */
    @Test
    public void emptyLaterFansPageKeepsTheFans() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String phone = LocalApp.newPhone();
        long star = LocalApp.login(phone, "Starling");
        for (int i = 0; i < 20; i++) LocalApp.await(AttentionModel.get().addAttention(LocalApp.login(LocalApp.newPhone(), "Fan" + i), star));
        LocalApp.login(phone, "Starling");
        PublicChatHallAitFriendsActivity at = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), PublicChatHallAitFriendsActivity.class));
        RecyclerView list = null;
        for (Fragment tab : at.getSupportFragmentManager().getFragments()) {
            if (tab instanceof PublicChatHallFansListFragment) list = tab.requireView().findViewById(R.id.recycler_view);
        }
        RecyclerView fans = list;
        LocalApp.waitFor(() -> fans.getAdapter().getItemCount() == 21); // 20 fans and the load-more row
        fans.scrollToPosition(20);
        AppRun.row(fans, 20); // the load-more row shows: page 2 is asked for
        LocalApp.waitFor(() -> fans.getAdapter().getItemCount() != 21);
        assertEquals(20, fans.getAdapter().getItemCount());
    }

    /** Find 67: twenty-five texts in the hall; the next visit scrolls up for the older ones: what the square shows of the hall keeps the latest too. */
    @Test
    public void olderHallMessagesGoAfterTheLatest() throws InterruptedException {
        scrolledToTheTopAfter(25, "Chatty");
        LocalApp.waitFor(() -> cachedTexts().contains("第1句"));
        assertTrue(cachedTexts().contains("第25句")); // the square's hall rows are read from this cache
    }

    /** Says 第1句 … 第count句 in the hall as nick, then opens it again and shows its top row, which asks for the older page. */
    private static RecyclerView scrolledToTheTopAfter(int count, String nick) throws InterruptedException {
        XChatApplication.getInstance().onPrivacyAgreed();
        AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), nick));
        PublicChatHallHomeActivity hall = openFromTheSquare();
        String room = String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId());
        for (int i = 1; i <= count; i++) {
            NIMClient.getService(ChatRoomService.class).sendMessage(ChatRoomMessageBuilder.createChatRoomTextMessage(room, "第" + i + "句"), false);
            Thread.sleep(2); // each its own time: the older page is asked for by the time of the oldest shown
        }
        hall.finish();
        AppRun.idle();

        RecyclerView list = PrivateChatJobTest.find(openFromTheSquare().getWindow().getDecorView(), RecyclerView.class);
        AppRun.idle();
        list.scrollToPosition(0);
        AppRun.row(list, 0);
        return list;
    }

    private static List<String> cachedTexts() {
        List<String> texts = new ArrayList<>();
        for (ChatRoomMessage m : PublicChatHallDataManager.get().getMessages()) texts.add(m.getContent());
        return texts;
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

    /**
     * The gift effect over the hall, caught as it starts: the main looper runs a task at a time until it shows, as the
     * phone's frames come (in one idle here its two seconds would have played and closed it).
     */
    private static PublicChatHallGiftAnimationDialog effectShown() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof PublicChatHallGiftAnimationDialog && d.isShowing()) return (PublicChatHallGiftAnimationDialog) d;
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        throw new AssertionError("no gift effect shown");
    }

    /** The hall row showing text. */
    private static ViewGroup rowWith(RecyclerView list, String text) {
        for (int i = 0; ; i++) if (AppRun.texts(AppRun.row(list, i)).contains(text)) return (ViewGroup) AppRun.row(list, i);
    }

    /** The app started from its launcher (the splash reads the start-up info, which names the hall), the home tab's square page, its public chat hall entry tapped. */
    private static PublicChatHallHomeActivity openFromTheSquare() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.START_PERMISSIONS); // as the user did at the first start
        AppRun.open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the splash's wait
        Intent next; // the profile page that a login asks for is what LocalApp.login has filled in
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                && AddUserInfoActivity.class.getName().equals(next.getComponent().getClassName())) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        MainActivity main = AppRun.openNext();
        View home = main.getSupportFragmentManager().findFragmentByTag(IndexFragment.FRAGMENT_TAG).requireView();
        AppRun.clickText(home, "广场");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        AppRun.show(main);
        home.findViewById(R.id.tv_pub).performClick();
        return AppRun.openNext();
    }

    /** Find 79: forty-five texts in the hall; the next visit scrolls to the top: one older page comes in above the rows shown, which stay. */
    @Test
    public void olderHallPageKeepsTheShownRows() throws InterruptedException {
        RecyclerView list = scrolledToTheTopAfter(45, "Reader"); // 第26句, the top row, asks for the older page
        LocalApp.waitFor(() -> list.getAdapter().getItemCount() == 40); // 第6句 to 第25句, put in above
        list.layout(0, 0, 1080, 1920); // the next frame
        assertTrue(AppRun.texts(list.getChildAt(0)).contains("第26句")); // the top row shown before is still the top row shown
        AppRun.idle();
        assertEquals(40, list.getAdapter().getItemCount()); // and no further page was asked for
    }
}
