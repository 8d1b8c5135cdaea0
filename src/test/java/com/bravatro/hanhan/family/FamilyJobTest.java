package com.bravatro.hanhan.family;

import static com.bravatro.xchat_android_core.LocalApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.family.view.activity.FamilyCurrencyActivity;
import com.bravatro.hanhan.family.view.activity.FamilyHomeActivity;
import com.bravatro.hanhan.family.view.activity.FamilyInfoActivity;
import com.bravatro.hanhan.family.view.activity.FamilyManageActivity;
import com.bravatro.hanhan.family.view.activity.FamilyMemberListActivity;
import com.bravatro.hanhan.family.view.activity.FamilyPlazaActivity;
import com.bravatro.hanhan.family.view.activity.FamilySearchActivity;
import com.bravatro.hanhan.family.view.activity.FamilySelectFriendActivity;
import com.bravatro.hanhan.family.view.activity.FamilyTextInputActivity;
import com.bravatro.hanhan.family.view.fragment.FamilyFansListFragment;
import com.bravatro.hanhan.family.view.fragment.FamilyFriendListFragment;
import com.bravatro.hanhan.family.view.dialog.DisbandFamilyDialog;
import com.bravatro.hanhan.family.view.dialog.FamilyCurrencyContributionDialog;
import com.bravatro.hanhan.family.view.dialog.FamilyInviteConfirmDialog;
import com.bravatro.hanhan.family.view.dialog.FamilyJoinDialog;
import com.bravatro.hanhan.family.view.dialog.FamilyTransferDialog;
import com.bravatro.hanhan.ui.im.MessageListJobTest;
import com.bravatro.hanhan.ui.im.PrivateChatJobTest;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.SubscriptionActivity;
import com.bravatro.hanhan.ui.widget.UserInfoDialog;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.jude.rollviewpager.RollPagerView;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs 39 and 40: find and join a family from the search screen; the leader hands family currency to a member; a member leaves; the leader invites a fan; an invitee answers the leader's invite in 消息. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class FamilyJobTest {

    @Before
    public void setUp() {
        XChatApplication.getInstance().onPrivacyAgreed();
    }

    /** The seed family's home as the family search screen opens it (its first row). */
    static FamilyHomeActivity openNightOwls() {
        FamilySearchActivity search = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), FamilySearchActivity.class));
        ((EditText) search.findViewById(R.id.search_edit)).setText("Night");
        search.findViewById(R.id.tv_search).performClick();
        AppRun.idle();
        AppRun.show(search);
        View row = ((RecyclerView) search.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1).itemView; // row 0 is the header
        assertTrue(row.getHeight() < row.getWidth() / 3); // a row: the cover beside the name, ID and member count
        AppRun.touch(row);
        return AppRun.openNext();
    }

    /** Index of the row of the list that shows that text. */
    static int rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (AppRun.texts(AppRun.row(list, i)).contains(text)) return i;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The picker's row, checked to read as a row: the nick beside the avatar, not under it. */
    static View inARow(View row) {
        View avatar = row.findViewById(R.id.avatar_view);
        int[] a = new int[2], nick = new int[2];
        avatar.getLocationInWindow(a);
        row.findViewById(R.id.tv_userName).getLocationInWindow(nick);
        assertTrue(nick[0] >= a[0] + avatar.getWidth() && nick[1] < a[1] + avatar.getHeight());
        return row;
    }

    /** The showing dialog of that type after its first frame, its picture saved. */
    static <T extends Dialog> T drawn(Class<T> type) {
        T dialog = AppRun.shown(type);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.show(dialog);
        return dialog;
    }

    /** The views show one below the other, apart, in this order. */
    static void downwards(View... views) {
        Rect above = new Rect(), below = new Rect();
        for (int i = 1; i < views.length; i++) {
            assertTrue(views[i - 1].getGlobalVisibleRect(above) && views[i].getGlobalVisibleRect(below));
            assertTrue(i + ": " + views[i], above.bottom <= below.top);
        }
    }

    /** The family asks for an application (its leader's 身份验证 on): 加入's dialog, its 取消 leaves, its 确定 sends the words. */
    @Test
    public void searchAFamilyOpenItsHomeAndJoin() {
        // the account on the phone before leads a family; the joiner's login replaces it with his own (none)
        LocalApp.login("13800000001", "Host A");
        LocalApp.waitFor(() -> FamilyModel.Instance().getMyFamily() != null);
        await(FamilyModel.Instance().modifyFamilyInfo(FamilyModel.Instance().getMyFamily().getFamilyId(), "", "", "1")); // FamilyInfoActivity's switch
        long me = LocalApp.login(LocalApp.newPhone(), "Joiner");
        LocalApp.waitFor(() -> FamilyModel.Instance().getMyFamily() == null);
        FamilyHomeActivity home = openNightOwls();
        assertTrue(AppRun.texts(home.getWindow().getDecorView()).contains("Night Owls"));
        ImageView patriarch = home.findViewById(R.id.civ_patriarch_avatar);
        LocalApp.waitFor(() -> AppRun.shows(patriarch, Color.rgb(74, 144, 217))); // the leader Host A's own avatar (the seed's avatar.png)
        AppRun.touch(home.findViewById(R.id.rl_join_family));
        FamilyJoinDialog ask = drawn(FamilyJoinDialog.class);
        assertEquals(List.of("确定申请加入 \"Night Owls\" 吗？", "取消", "确定"), AppRun.texts(ask.getWindow().getDecorView()));
        downwards(ask.findViewById(R.id.tv_family_join_tip), ask.findViewById(R.id.et_input), ask.findViewById(R.id.tv_ok));
        AppRun.touch(ask.findViewById(R.id.tv_cancel));
        assertFalse(ask.isShowing());
        assertFalse(listed(home.getMvpPresenter().getFamily().getFamilyId(), me));
        AppRun.touch(home.findViewById(R.id.rl_join_family));
        FamilyJoinDialog again = drawn(FamilyJoinDialog.class);
        ((EditText) again.findViewById(R.id.et_input)).setText("夜里见");
        AppRun.touch(again.findViewById(R.id.tv_ok));

        assertEquals("申请成功.", ShadowToast.getTextOfLatestToast());
        FamilyInfo mine = await(FamilyModel.Instance().loadFamilyHomeInfo(home.getMvpPresenter().getFamily().getFamilyId()));
        assertEquals(1, mine.getEnterStatus());
        boolean listed = false;
        for (FamilyMemberInfo m : await(FamilyModel.Instance().loadFamilyMemberList(mine.getFamilyId(), "1", "50")).getMembers()) {
            listed |= m.getUid() == me;
        }
        assertTrue(listed);
    }

    /** The view is drawn whole: none of it cut off by the card round it or by the window. */
    static void whole(View view) {
        Rect at = new Rect();
        assertTrue(view + " " + at, view.getGlobalVisibleRect(at) && at.width() == view.getWidth() && at.height() == view.getHeight());
    }

    /** The leader's 家族币, 转让, a member, the amount, 确定 (取消 leaves first); the member's 家族币, 贡献, the amount, 确定 (取消 first). */
    @Test
    public void theLeaderTransfersFamilyCurrencyToAMember() {
        String keeper = LocalApp.newPhone();
        LocalApp.login(keeper, "Desmond Varga");
        FamilyInfo owls = await(FamilyModel.Instance().searchFamilyInfos("Night", 1)).getFamilys().get(0);
        await(FamilyModel.Instance().applyJoinFamily(owls.getFamilyId(), null));
        LocalApp.login("13800000001", "Host A"); // the seed family's leader
        FamilyHomeActivity home = openNightOwls();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the one-time family guide
        home.findViewById(R.id.ll_my_family_currency).performClick();

        FamilyCurrencyActivity currency = AppRun.openNext();
        TextView balance = AppRun.row(currency.findViewById(R.id.rv_family_currency), 0).findViewById(R.id.tv_family_currency_balance);
        double before = Double.parseDouble(balance.getText().toString());
        AppRun.row(currency.findViewById(R.id.rv_family_currency), 0).findViewById(R.id.tv_action).performClick();

        FamilyMemberListActivity members = AppRun.openNext();
        RecyclerView list = members.findViewById(R.id.rv_member);
        AppRun.row(list, rowWith(list, "Desmond Varga")).performClick();
        FamilyTransferDialog transfer = drawn(FamilyTransferDialog.class);
        List<String> transferTexts = AppRun.texts(transfer.getWindow().getDecorView());
        assertTrue(transferTexts.toString(), transferTexts.containsAll(List.of("转让Owl coin", "Desmond Varga", "取消", "确定")));
        downwards(transfer.findViewById(R.id.tv_title), transfer.findViewById(R.id.tv_member_name), transfer.findViewById(R.id.et_input), transfer.findViewById(R.id.tv_ok));
        whole(transfer.findViewById(R.id.tv_cancel));
        whole(transfer.findViewById(R.id.tv_ok));
        AppRun.touch(transfer.findViewById(R.id.tv_cancel));
        assertFalse(transfer.isShowing());
        AppRun.row(list, rowWith(list, "Desmond Varga")).performClick();
        transfer = drawn(FamilyTransferDialog.class);
        ((EditText) transfer.findViewById(R.id.et_input)).setText("100");
        AppRun.touch(transfer.findViewById(R.id.tv_ok));

        assertEquals(members.getString(R.string.family_transfer_currency_success), ShadowToast.getTextOfLatestToast());
        assertEquals(before - 100, Double.parseDouble(balance.getText().toString()), 0.001);
        AppRun.backTo(currency);
        RecyclerView bills = currency.findViewById(R.id.rv_family_currency);
        View avatar = null;
        for (int i = 0; avatar == null && i < bills.getAdapter().getItemCount(); i++) {
            avatar = AppRun.row(bills, i).findViewById(R.id.civ_img);
        }
        avatar.performClick(); // the transfer's bill row: its avatar opens that user's card
        UserInfoDialog card = AppRun.shown(UserInfoDialog.class);
        AppRun.idle();
        AppRun.show(card);
        // the leader's own card (the seed's medal holder): its two medals and its ID line
        assertEquals(2, ((ViewGroup) card.findViewById(R.id.medal_layout)).getChildCount());
        assertTrue(AppRun.texts(card.getWindow().getDecorView()).contains("ID:" + AuthModel.get().getCurrentUid()));

        LocalApp.login(keeper, "Desmond Varga");
        FamilyHomeActivity mine = openNightOwls();
        mine.findViewById(R.id.ll_my_family_currency).performClick();
        FamilyCurrencyActivity coins = AppRun.openNext();
        AppRun.touch(AppRun.row(coins.findViewById(R.id.rv_family_currency), 0).findViewById(R.id.tv_action));
        FamilyCurrencyContributionDialog give = drawn(FamilyCurrencyContributionDialog.class);
        assertEquals(List.of("贡献Owl coin", "你的Owl coin余额", "100 Owl coin", "Owl coin", "取消", "确定"), AppRun.texts(give.getWindow().getDecorView()));
        downwards(give.findViewById(R.id.tv_title), give.findViewById(R.id.tv_family_currency_balance_value), give.findViewById(R.id.et_input), give.findViewById(R.id.tv_ok));
        AppRun.touch(give.findViewById(R.id.tv_cancel));
        assertFalse(give.isShowing());
        AppRun.touch(AppRun.row(coins.findViewById(R.id.rv_family_currency), 0).findViewById(R.id.tv_action));
        give = drawn(FamilyCurrencyContributionDialog.class);
        ((EditText) give.findViewById(R.id.et_input)).setText("40");
        AppRun.touch(give.findViewById(R.id.tv_ok));
        assertEquals("贡献成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 60, await(FamilyModel.Instance().loadFamilyHomeInfo(owls.getFamilyId())).getFamilyMoney(), 0.001);
    }

    /** The leader's manage screen (plaza, the ranking's family, 管理), its member management, a member's remove mark and the confirmation. */
    @Test
    public void theLeaderRemovesAMemberFromFamilyManage() {
        long leaver = LocalApp.login(LocalApp.newPhone(), "Leaver");
        FamilyInfo owls = await(FamilyModel.Instance().searchFamilyInfos("Night", 1)).getFamilys().get(0);
        await(FamilyModel.Instance().applyJoinFamily(owls.getFamilyId(), null));
        LocalApp.login("13800000001", "Host A");
        LocalApp.waitFor(() -> FamilyModel.Instance().getMyFamily() != null);
        FamilyPlazaActivity plaza = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), FamilyPlazaActivity.class));
        ViewGroup banners = ((RollPagerView) plaza.findViewById(R.id.rpv_family_plaza)).getViewPager();
        LocalApp.waitFor(() -> banners.getChildCount() > 0 && AppRun.shows((ImageView) banners.getChildAt(0), Color.rgb(194, 24, 91))); // the first banner's picture (banner1.png)
        AppRun.row(plaza.findViewById(R.id.rv_list), 0).performClick(); // the weekly ranking's first family
        FamilyHomeActivity home = AppRun.openNext();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the one-time family guide
        home.findViewById(R.id.tv_family_manage).performClick();
        FamilyManageActivity manage = AppRun.openNext();
        RecyclerView entries = manage.findViewById(R.id.rv_family_manage);
        AppRun.row(entries, rowWith(entries, "成员管理")).performClick();

        FamilyMemberListActivity members = AppRun.openNext();
        RecyclerView list = members.findViewById(R.id.rv_member);
        AppRun.row(list, rowWith(list, "Leaver")).findViewById(R.id.iv_member_remove).performClick();
        AppRun.clickText(AppRun.dialogWith("确定").getWindow().getDecorView(), "确定");
        AppRun.idle();
        AppRun.show(members);

        assertFalse(listed(owls.getFamilyId(), leaver));

        AppRun.row(entries, rowWith(entries, "家族信息")).performClick(); // its name, typed on a screen that the phone turns
        FamilyInfoActivity info = AppRun.openNext();
        info.findViewById(R.id.ll_family_name).performClick();
        Intent input = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FamilyTextInputActivity name = Robolectric.buildActivity(FamilyTextInputActivity.class, input).setup().recreate().get();
        ((EditText) name.findViewById(R.id.et_input)).setText("Night Owls"); // its name as it was: the class's other jobs look it up
        assertTrue(AppRun.clickText(name.findViewById(R.id.title_bar), "完成"));
        AppRun.idle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The leader's invite reaches the invitee as a system message (消息, 订阅消息, the system chat): 拒绝
     * leaves him out; a second invite's 同意 makes him a member.
     */
    @Test
    public void anInviteeAnswersTheLeadersInvitesInMessages() throws IOException {
        long leader = LocalApp.login("13800000001", "Host A");
        FamilyInfo owls = await(FamilyModel.Instance().searchFamilyInfos("Night", 1)).getFamilys().get(0);
        long me = LocalApp.login(LocalApp.newPhone(), "Invitee");
        LocalApp.post("/family/invite", "uid=" + leader + "&targetId=" + me); // the leader's app: 邀请 on the family home

        NimP2PMessageActivity chat = openSystemChat();
        assertEquals(List.of("系统消息"), AppRun.texts(chat.findViewById(R.id.tags_userName))); // the chat's title
        RecyclerView messages = PrivateChatJobTest.find(chat.getWindow().getDecorView(), RecyclerView.class);
        View invite = AppRun.row(messages, 0);
        assertTrue(AppRun.texts(invite).containsAll(List.of("家族邀请", "Host A 邀请你加入家族「Night Owls」", "拒绝", "同意")));
        invite.findViewById(R.id.btn_reject).performClick();
        AppRun.idle();
        List<String> answered = AppRun.texts(invite);
        assertTrue(answered.toString(), answered.contains("已拒绝") && !answered.contains("同意"));
        assertFalse(listed(owls.getFamilyId(), me));

        LocalApp.post("/family/invite", "uid=" + leader + "&targetId=" + me); // invited again: the message comes into the open chat
        LocalApp.waitFor(() -> messages.getAdapter().getItemCount() == 2);
        View again = AppRun.row(messages, 1);
        again.findViewById(R.id.btn_agree).performClick();
        AppRun.idle();
        AppRun.show(chat);
        List<String> agreed = AppRun.texts(again);
        assertTrue(agreed.toString(), agreed.contains("已同意") && !agreed.contains("拒绝"));
        assertTrue(listed(owls.getFamilyId(), me));
    }

    /** The system account's chat as 消息 opens it: 订阅消息 (its conversations, under one row), its first. */
    static NimP2PMessageActivity openSystemChat() {
        MainActivity main = AppRun.openMsgTab();
        RecyclerView recents = main.getSupportFragmentManager().findFragmentByTag("MsgRootFragment").requireView().findViewById(R.id.recycler_view);
        assertTrue(AppRun.texts(recents).contains("订阅消息")); // the system account's conversations, under one row
        MessageListJobTest.tap(recents, main.findViewById(R.id.cl_subscription));
        SubscriptionActivity subscriptions = AppRun.openNext();
        assertTrue(AppRun.texts(subscriptions.findViewById(R.id.title_bar)).contains("订阅消息")); // its title bar, with the back arrow
        RecyclerView systems = subscriptions.findViewById(R.id.recycler_view);
        MessageListJobTest.tap(systems, AppRun.row(systems, 0));
        return AppRun.openNext();
    }

    /**
     * The leader's 更多, 邀请成员, the picker's 好友 (the fan he follows back) and 粉丝, a fan's row, the dialog's 邀请.
     * Invited by the seed's second family too, the fan's 同意 on the first card in 消息 joins the first family; then
     * 同意 on the second family's card is refused (已加入其他家族) and, once he has left, joins it.
     */
    @Test
    public void theLeaderInvitesAFanByHand() throws IOException {
        long hostB = LocalApp.login("13800000002", "Host B"); // the seed's second family's leader
        long leader = LocalApp.login("13800000001", "Host A");
        String phone = LocalApp.newPhone();
        long me = AppRun.setAvatar(LocalApp.login(phone, "Invited fan"));
        await(AttentionModel.get().addAttention(me, leader));
        LocalApp.login("13800000001", "Host A");
        await(AttentionModel.get().addAttention(leader, me)); // following each other, they are friends
        FamilyHomeActivity home = openNightOwls();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the one-time family guide
        more(home).performClick(); // 解散家族: the dialog says whom to ask, its 取消 closes it
        assertTrue(AppRun.clickText(AppRun.dialogWith("解散家族").getWindow().getDecorView(), "解散家族"));
        DisbandFamilyDialog disband = AppRun.shown(DisbandFamilyDialog.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // its first frame
        AppRun.show(disband);
        assertEquals(List.of("解散家族请联系客服", "取消", "联系客服"), AppRun.texts(disband.getWindow().getDecorView()));
        AppRun.touch(disband.findViewById(R.id.tv_cancel));
        assertFalse(disband.isShowing());
        more(home).performClick();
        Dialog menu = AppRun.dialogWith("邀请成员");
        AppRun.show(menu);
        assertTrue(AppRun.clickText(menu.getWindow().getDecorView(), "邀请成员"));
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FamilySelectFriendActivity picker = Robolectric.buildActivity(FamilySelectFriendActivity.class, pick).setup().recreate().get(); // the phone turned: the picker is made anew
        AppRun.idle();
        AppRun.show(picker); // its first page, 好友
        RecyclerView friends = null;
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (f instanceof FamilyFriendListFragment) friends = f.requireView().findViewById(R.id.recycler_view);
        }
        inARow(AppRun.row(friends, rowWith(friends, "Invited fan"))).performClick();
        assertTrue(AppRun.clickText(AppRun.shown(FamilyInviteConfirmDialog.class).getWindow().getDecorView(), "邀请"));
        AppRun.idle();
        assertEquals("邀请成功.", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.clickText(picker.findViewById(R.id.view_indicator), "粉丝"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        AppRun.show(picker);
        RecyclerView fans = null;
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (f instanceof FamilyFansListFragment) fans = f.requireView().findViewById(R.id.recycler_view);
        }
        assertTrue(fans.isShown() && fans.getHeight() > 0);
        inARow(AppRun.row(fans, rowWith(fans, "Invited fan"))).performClick();
        FamilyInviteConfirmDialog confirm = AppRun.shown(FamilyInviteConfirmDialog.class);
        AppRun.waitForTheMedal(confirm.findViewById(R.id.civ_avatar));
        AppRun.show(confirm);
        assertTrue(confirm.findViewById(R.id.tv_cancel).getWidth() > 0);
        assertTrue(AppRun.clickText(confirm.getWindow().getDecorView(), "邀请"));
        AppRun.idle();
        assertEquals("邀请成功.", ShadowToast.getTextOfLatestToast());
        LocalApp.post("/family/invite", "uid=" + hostB + "&targetId=" + me); // Host B's app invites him to his family too

        LocalApp.login(phone, "Invited fan");
        RecyclerView messages = PrivateChatJobTest.find(openSystemChat().getWindow().getDecorView(), RecyclerView.class);
        LocalApp.waitFor(() -> messages.getAdapter().getItemCount() == 3);
        View first = AppRun.row(messages, 0);
        assertTrue(AppRun.texts(first).contains("Host A 邀请你加入家族「Night Owls」"));
        first.findViewById(R.id.btn_agree).performClick();
        AppRun.idle();
        assertTrue(AppRun.texts(first).contains("已同意"));
        assertTrue(listed(home.getMvpPresenter().getFamily().getFamilyId(), me));
        String early = await(FamilyModel.Instance().searchFamilyInfos("Early", 1)).getFamilys().get(0).getFamilyId();
        assertFalse(listed(early, me));

        View second = AppRun.row(messages, 2); // Host B's card
        second.findViewById(R.id.btn_agree).performClick();
        AppRun.idle();
        assertEquals("已加入其他家族", ShadowToast.getTextOfLatestToast());
        FamilyHomeActivity mine = openNightOwls(); // he leaves: 更多, 退出家族
        more(mine).performClick();
        AppRun.clickText(AppRun.dialogWith("退出家族").getWindow().getDecorView(), "退出家族");
        assertTrue(AppRun.clickText(AppRun.dialogWith("确定要退出家族吗？").getWindow().getDecorView(), "退出家族"));
        AppRun.idle();
        second.findViewById(R.id.btn_agree).performClick();
        AppRun.idle();
        assertTrue(AppRun.texts(second).contains("已同意"));
        assertTrue(listed(early, me));
    }

    /** The family home's 更多 (its title bar's action). */
    static View more(FamilyHomeActivity home) {
        View more = null;
        for (View v : home.findViewById(R.id.title_bar).getTouchables()) {
            if (v.getTag() instanceof TitleBar.Action && ((TitleBar.Action) v.getTag()).getDrawable() == R.drawable.ic_more) more = v;
        }
        return more;
    }

    /** Whether the family's member list, as the app asks it, lists that user. */
    static boolean listed(String familyId, long uid) {
        boolean listed = false;
        for (FamilyMemberInfo m : await(FamilyModel.Instance().loadFamilyMemberList(familyId, "1", "50")).getMembers()) {
            listed |= m.getUid() == uid;
        }
        return listed;
    }

    /** The family home's 更多, 退出家族: the prompt asks first; 取消 keeps the member, its 退出家族 leaves and closes the home. */
    @Test
    public void aMemberLeavesTheFamilyFromItsHome() {
        long me = LocalApp.login(LocalApp.newPhone(), "Quitter");
        FamilyInfo owls = await(FamilyModel.Instance().searchFamilyInfos("Night", 1)).getFamilys().get(0);
        await(FamilyModel.Instance().applyJoinFamily(owls.getFamilyId(), null));
        FamilyHomeActivity home = openNightOwls();
        View more = more(home);

        more.performClick();
        AppRun.clickText(AppRun.dialogWith("退出家族").getWindow().getDecorView(), "退出家族");
        Dialog exit = AppRun.dialogWith("确定要退出家族吗？");
        AppRun.show(exit);
        assertTrue(exit.findViewById(R.id.tv_cancel).getWidth() > 0 && exit.findViewById(R.id.tv_contact_service).getWidth() > 0);
        assertTrue(AppRun.clickText(exit.getWindow().getDecorView(), "取消"));
        AppRun.idle();
        assertFalse(exit.isShowing());
        assertTrue(listed(owls.getFamilyId(), me));

        more.performClick();
        AppRun.clickText(AppRun.dialogWith("退出家族").getWindow().getDecorView(), "退出家族");
        assertTrue(AppRun.clickText(AppRun.dialogWith("确定要退出家族吗？").getWindow().getDecorView(), "退出家族"));
        AppRun.idle();
        assertEquals("退出家族成功.", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
        assertFalse(listed(owls.getFamilyId(), me));
    }
}
