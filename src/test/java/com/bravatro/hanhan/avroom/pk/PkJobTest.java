package com.bravatro.hanhan.avroom.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.RoomTypesJobTest;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.dialog.PkAddTimeDialog;
import com.bravatro.hanhan.avroom.goldbox.HeadlineJobTest;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.avroom.gift.GiftPanelFragment;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.RoomMoreDialog;
import com.bravatro.hanhan.ui.im.PrivateChatJobTest;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.pk.PkModel;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 21: the owner of a party room starts a PK between two guests on the seats from the room's
 * "more" menu (PK模式 -> PkDialog); the PK runs in the room (PkingDialog, the server's running PK),
 * and the owner can cancel it from the PK window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PkJobTest {

    private long me, left, right;
    private AVRoomActivity room;

    @Before
    public void openOwnRoomWithTwoGuestsSeated() throws Exception {
        XChatApplication.getInstance().onPrivacyAgreed();
        left = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Lefty"));
        right = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Righty"));
        me = LocalApp.login(LocalApp.newPhone(), "Host");
        room = AppRun.openOwnRoom(me);
        seat(left, 0); // the guests' own apps take seats 0 and 1
        seat(right, 1);
    }

    private void seat(long guest, int position) throws Exception {
        HttpURLConnection up = (HttpURLConnection) new URL(LocalServer.baseUrl() + "/room/mic/upmicV2").openConnection();
        up.setDoOutput(true);
        up.getOutputStream().write(("uid=" + guest + "&roomUid=" + me + "&position=" + position).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, up.getResponseCode());
        LocalApp.waitFor(() -> AvRoomDataManager.get().isOnMic(guest));
    }

    private PkingDialog startPkFromTheMoreMenu(String forfeit) {
        return startPkFromTheMoreMenu(forfeit, pk -> { });
    }

    /** More menu -> PK模式 -> pick the two seated guests, give the forfeit, whatever else, start. Returns the PK window. */
    private PkingDialog startPkFromTheMoreMenu(String forfeit, Consumer<PkDialog> andThen) {
        room.findViewById(R.id.icon_more).performClick();
        AppRun.idle();
        Dialog more = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RoomMoreDialog && d.isShowing()).findFirst().get();
        assertTrue(clickOption(more.getWindow().getDecorView(), "PK模式"));
        AppRun.idle();
        PkDialog pk = (PkDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PkDialog && d.isShowing()).findFirst().get();
        RecyclerView seats = pk.findViewById(R.id.mic_list);
        AppRun.touch(AppRun.row(seats, 1)); // seat 0 (row 0 is the owner's seat)
        AppRun.touch(AppRun.row(seats, 2)); // seat 1
        EditText topic = pk.findViewById(R.id.topic_input);
        AppRun.touch(topic);
        topic.setText(forfeit);
        andThen.accept(pk);
        AppRun.touch(pk.findViewById(R.id.tv_sponsor)); // 发起PK
        AppRun.idle();
        // the starter's room shows the PK's small view, every team in it; tapping it opens the PK window
        PkSmallView small = PrivateChatJobTest.find(room.getWindow().getDecorView(), PkSmallView.class);
        AppRun.show(room);
        assertTrue(small.getWidth() > 0 && small.getHeight() > 0 && small.getBottom() <= room.getWindow().getDecorView().getHeight());
        RecyclerView teams = small.findViewById(R.id.recycler_view);
        Rect list = new Rect(), row = new Rect();
        assertTrue(teams.getGlobalVisibleRect(list));
        for (int i = 0; i < teams.getAdapter().getItemCount(); i++) {
            View team = teams.getLayoutManager().findViewByPosition(i);
            assertTrue("team " + i, team != null && team.getGlobalVisibleRect(row) && list.contains(row) && row.height() == team.getHeight());
        }
        small.performClick();
        AppRun.idle();
        return (PkingDialog) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PkingDialog && f.isVisible()).findFirst().get();
    }

    /** Taps the option of that name in the menu's option strips (horizontal lists). */
    private static boolean clickOption(View view, String name) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                if (AppRun.clickText(AppRun.row(list, i), name)) return true;
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickOption(((ViewGroup) view).getChildAt(i), name)) return true;
            }
        }
        return false;
    }

    @Test
    public void theOwnerStartsAPkBetweenTwoSeatsFromTheMoreMenu() {
        PkingDialog window = startPkFromTheMoreMenu("Sing a song", pk -> { // a time of one's own: 自定义, 5 minutes, 确定
            AppRun.show(pk);
            assertTrue(AppRun.texts(pk.getWindow().getDecorView()).containsAll(List.of("发起PK", "3分钟", "5分钟", "10分钟", "20分钟", "自定义")));
            AppRun.touch(pk.findViewById(R.id.rb_diy));
            AppRun.idle();
            PkTimeDialog time = AppRun.shown(PkTimeDialog.class);
            EditText minutes = time.findViewById(R.id.time_input);
            assertEquals("PK时长（分钟）", minutes.getHint().toString());
            AppRun.show(time);
            AppRun.touch(minutes);
            minutes.setText("5");
            AppRun.touch(time.findViewById(R.id.btn_confirm));
            assertFalse(time.isShowing());
        });

        assertEquals("PK惩罚：Sing a song", ((TextView) window.getView().findViewById(R.id.tv_topic)).getText().toString());
        RoomPkInfo running = LocalApp.await(PkModel.get().getPkInfo());
        assertEquals(RoomPkInfo.PKING, running.getPkStatus());
        assertEquals(2, running.getPkTeams().size());
        assertEquals(left, running.getPkTeams().get(0).getTeamMembers().get(0).getUid());
        assertEquals(right, running.getPkTeams().get(1).getTeamMembers().get(0).getUid());
        assertTrue(running.getPkRemainTime() > 3 * 60 * 1000 && running.getPkRemainTime() <= 5 * 60 * 1000);
        LocalApp.waitFor(() -> AvRoomDataManager.get().isSoloPking()); // the room now shows it is in a PK

        // the PK window shows 取消PK, its countdown, close, forfeit, scoring and each guest's avatar, nick, score and 打Call apart; Righty's 打Call opens the gift panel for Righty
        AppRun.show(room);
        apartOnScreen(window.getView(), R.id.tv_cancel, R.id.tv_countdown, R.id.iv_close, R.id.tv_topic, R.id.tv_score_title, R.id.tv_score_rule, R.id.recycler_view);
        View righty = ((RecyclerView) window.getView().findViewById(R.id.recycler_view)).getLayoutManager().findViewByPosition(1);
        apartOnScreen(righty, R.id.avatar, R.id.tv_nick, R.id.tv_score, R.id.btn_call);
        assertEquals(List.of("Righty", "0", "打Call"), AppRun.texts(righty));
        AppRun.touch(righty.findViewById(R.id.btn_call));
        assertTrue(room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GiftPanelFragment && f.requireArguments().getLong("uid") == right));
    }

    /**
     * With the seats' gift value on (more menu 开启心动值), a Heart (10 gold) from the room's gift
     * panel to the left guest during the PK: the chat shows it, the PK's view scores it for them and
     * their seat shows its gift value.
     */
    @Test
    public void aGiftDuringThePkShowsInTheChatThePkAndTheSeat() {
        room.findViewById(R.id.icon_more).performClick();
        AppRun.idle();
        assertTrue(clickOption(AppRun.shown(RoomMoreDialog.class).getWindow().getDecorView(), "开启心动值"));
        LocalApp.waitFor(() -> AvRoomDataManager.get().isShowGiftValue());
        PkingDialog window = startPkFromTheMoreMenu("Sing a song");
        giveTheLeftGuestAHeart();

        MessageView messages = room.findViewById(R.id.message_view);
        LocalApp.waitFor(() -> { // the list takes new rows in on a timer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return AppRun.texts(messages).stream().anyMatch(t -> t.startsWith("Host 打赏 Lefty ") && t.endsWith("Heart X 1"));
        });
        assertEquals(List.of("Lefty", "10", "打Call", "Righty", "0", "打Call"), AppRun.texts(window.getView().findViewById(R.id.recycler_view))); // the PK window's teams
        View leftSeat = AppRun.row(room.findViewById(R.id.recycler_view), 1);
        TextView value = leftSeat.findViewById(R.id.tv_charm_value);
        assertEquals("10", value.getText().toString());
        assertTrue(value.isShown());
        AppRun.show(room);
    }

    /** The room's gift panel: a Heart (10 gold) to the guest on seat 0. */
    private void giveTheLeftGuestAHeart() {
        room.findViewById(R.id.icon_room_send_gift).performClick();
        AppRun.idle();
        GiftDialogV2 panel = AppRun.shown(GiftDialogV2.class);
        assertTrue(AppRun.clickText(panel.getWindow().getDecorView(), "Heart"));
        AppRun.row(panel.findViewById(R.id.rv_member), 1).performClick(); // seat 0 (row 0 is the owner's seat)
        panel.findViewById(R.id.tv_click_send).performClick();
        AppRun.idle();
    }

    /**
     * A PK of the shortest preset (3 minutes) with a Heart to the left guest, left to run out: the
     * PK window's countdown reaches 00:00, the server ends the PK, the headline record's PK page
     * lists the left guest's win and the window shows the PK ended. The countdown's ticks and the
     * server stand-in keep the looper's clock here, so the time runs out when the test moves it on.
     */
    @Test
    @Config(instrumentedPackages = {"com.bravatro.localserver", "io.reactivex.Scheduler"})
    public void aPkThatRunsItsTimeOutEndsWithItsResultAndHeadline() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        TextView countdown;
        try {
            countdown = startPkFromTheMoreMenu("Sing a song").getView().findViewById(R.id.tv_countdown);
            giveTheLeftGuestAHeart();
            List<String> shown = new ArrayList<>(); // the room may get the result in the same idle
            countdown.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { shown.add(s.toString()); }
                @Override public void afterTextChanged(Editable s) {}
            });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
            assertTrue(shown.toString(), shown.contains("00:00"));
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        HeadlineJobTest.seeOnTheHotPageAndItsRecord(4, "Lefty", "在PK中获胜");
        LocalApp.waitFor(() -> "PK结束".contentEquals(countdown.getText())); // the room got the result
    }

    @Test
    public void theOwnerCancelsTheRunningPkFromThePkWindow() throws Exception {
        seat(me, 2); // the owner sits on seat 2: a PK of three
        PkingDialog window = startPkFromTheMoreMenu("Dance", pk -> AppRun.touch(AppRun.row(pk.findViewById(R.id.mic_list), 3)));
        assertEquals(3, window.getPkInfo().getPkTeams().size()); // three teams, each shown in the small view
        // each team a row of the PK window: avatar, nick, score and 打Call apart; Lefty's 打Call opens the gift panel for Lefty
        View lefty = ((RecyclerView) window.getView().findViewById(R.id.recycler_view)).getLayoutManager().findViewByPosition(0);
        apartOnScreen(lefty, R.id.avatar, R.id.nick_text, R.id.score_text, R.id.call_button);
        assertEquals(List.of("Lefty", "0", "打Call"), AppRun.texts(lefty));
        AppRun.touch(lefty.findViewById(R.id.call_button));
        assertTrue(room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GiftPanelFragment && f.requireArguments().getLong("uid") == left));

        window.getView().findViewById(R.id.tv_cancel).performClick();
        AppRun.idle();
        assertTrue(AppRun.clickText(AppRun.dialogWith("取消pk").getWindow().getDecorView(), "取消pk"));
        AppRun.idle();

        assertFalse(window.isVisible());
        assertEquals("本轮pk被管理员取消", ShadowToast.getTextOfLatestToast());
        LocalApp.waitFor(() -> !AvRoomDataManager.get().isPking());
        String none = LocalApp.failureOf(cb -> PkModel.get().getPkInfo().subscribe(cb::onSuccess, e -> cb.onFail(-1, e.getMessage())));
        assertTrue(none, none.endsWith("当前没有进行中的pk")); // the server holds no PK for the room any more
        HeadlineJobTest.seeOnTheHotPageAndItsRecord(4, "Host", "发起的PK打成平局"); // the ended PK's headline, a draw
    }

    /**
     * The more menu's 团队PK in the seed's permitted room starts a team PK of 10 minutes; while it
     * runs, 团队PK offers 结束团战, asked first, and 加时, 10 more minutes. Left to
     * run out (the server stand-in keeps the looper's clock here) with no gifts, it ends in a draw:
     * the room shows the draw dialog, its line and the seated guests apart, which closes itself once
     * its animation has played. A second team PK in which the yellow seat's guest gets a Heart shows
     * the yellow team's win the same way.
     */
    @Test
    @Config(instrumentedPackages = {"com.bravatro.localserver"})
    public void theOwnerOfAPermittedRoomStartsATeamPkFromTheMoreMenu() throws Exception {
        AppRun.close(room); // the Host's room screen closes before Host B logs in on this phone; else both screens take the room's events
        long third = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Brunhilde")); // a guest with a longer nick
        long owner = AppRun.setAvatar(LocalApp.login("13800000002", "Host B")); // the seed's Host B, whose party room the server permits
        room = AppRun.enterOwnRoom();
        me = owner; // the guests' own apps take a yellow (0) and a blue (2) seat in Host B's room
        seat(left, 0);
        seat(right, 2);

        PkDialog pk = startATeamPk("Buy the losers a rose");

        RoomPkInfo running = LocalApp.await(PkModel.get().getTeamPkInfo());
        assertEquals(owner, AvRoomDataManager.get().getRoomUid());
        assertEquals("PK惩罚：Buy the losers a rose", running.getPkTopic());
        assertEquals(10 * 60 * 1000, running.getDuration()); // the team preset of 10 minutes
        LocalApp.waitFor(() -> AvRoomDataManager.get().isTeamPkRoom() && AvRoomDataManager.get().isTeamPking()); // room type 10, team PK on
        assertFalse(pk.isShowing());
        AppRun.idle();
        RoomTypesJobTest.barAtTheBottomWithTheGiftGuide(room);
        tapTeamPkInTheMoreMenu(); // again, while it runs: 结束团战 asks, and its 取消 keeps the PK
        PkAddTimeDialog sheet = AppRun.shown(PkAddTimeDialog.class);
        AppRun.show(sheet);
        AppRun.touch(sheet.findViewById(R.id.end_fight_button));
        assertTrue(AppRun.clickText(AppRun.dialogWith("退出将中断团战，并不进行胜负结算，是否现在退出？").getWindow().getDecorView(), "取消"));
        tapTeamPkInTheMoreMenu(); // 加时 -> 10分钟
        AppRun.touch(AppRun.shown(PkAddTimeDialog.class).findViewById(R.id.add_time_text));
        AlertDialog picker = (AlertDialog) AppRun.dialogWith("10分钟"); // the picker stand-in's list
        picker.getListView().performItemClick(picker.getListView().getChildAt(0), 0, 0);
        LocalApp.waitFor(() -> "加时成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20 * 60 * 1000, LocalApp.await(PkModel.get().getTeamPkInfo()).getDuration());

        TeamPkDrawDialog draw = whenTheTeamPkEnds(20, TeamPkDrawDialog.class, R.id.first_avatar_layout); // no gifts: a draw; 10 minutes and 10 more
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof TeamPkDrawDialog && d.isShowing()).count()); // one draw dialog
        apartOnScreen(draw, R.id.text, R.id.iv_avatar_mic0, R.id.tv_nick_mic0, R.id.iv_avatar_mic2, R.id.tv_nick_mic2);
        assertEquals(List.of("- 平局 -", "Lefty", "Righty"), AppRun.texts(draw.getWindow().getDecorView()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the stand-in's animation lasts two seconds
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof TeamPkDrawDialog && d.isShowing()));

        seat(third, 1); // on the yellow team with the left guest
        startATeamPk("Sing");
        giveTheLeftGuestAHeart();
        TeamPkWinDialog win = whenTheTeamPkEnds(10, TeamPkWinDialog.class, R.id.win_layout);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof TeamPkWinDialog && d.isShowing()).count()); // one win dialog
        apartOnScreen(win, R.id.win_title, R.id.iv_avatar1, R.id.tv_nick1, R.id.iv_avatar2, R.id.tv_nick2);
        assertEquals(List.of("Lefty", "Brunhilde", "- 恭喜黄队获胜 -"), AppRun.texts(win.getWindow().getDecorView()));
        for (int nick : new int[]{R.id.tv_nick1, R.id.tv_nick2}) assertEquals(0, ((TextView) win.findViewById(nick)).getLayout().getEllipsisCount(0)); // each nick whole
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LocalApp.post("/room/mic/downmicV2", "uid=" + left + "&roomUid=" + owner + "&position=0"); // the guests leave Host B's seats
        LocalApp.post("/room/mic/downmicV2", "uid=" + right + "&roomUid=" + owner + "&position=2");
        LocalApp.post("/room/mic/downmicV2", "uid=" + third + "&roomUid=" + owner + "&position=1");
        AppRun.show(room);
    }

    private void tapTeamPkInTheMoreMenu() {
        room.findViewById(R.id.icon_more).performClick();
        AppRun.idle();
        assertTrue(clickOption(AppRun.shown(RoomMoreDialog.class).getWindow().getDecorView(), "团队PK"));
        AppRun.idle();
    }

    /** More menu -> 团队PK -> the forfeit -> start. Returns the PK dialog. */
    private PkDialog startATeamPk(String forfeit) {
        tapTeamPkInTheMoreMenu();
        PkDialog pk = AppRun.shown(PkDialog.class);
        ((EditText) pk.findViewById(R.id.topic_input)).setText(forfeit);
        AppRun.touch(pk.findViewById(R.id.tv_sponsor)); // 发起PK
        AppRun.idle();
        return pk;
    }

    /**
     * Moves the clock to the team PK's end (no further, as any request after it ends the PK and its
     * dialog closes itself); the owner's app then asks for the PK, the server ends it and the room
     * shows its end dialog of that type, held near its animation's start (which closes it) until its
     * members show.
     */
    private static <T extends Dialog> T whenTheTeamPkEnds(int minutes, Class<T> type, int members) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
        ShadowChoreographer.setPaused(true); // frames run only as the clock moves
        String[] none = new String[1];
        PkModel.get().getTeamPkInfo().subscribe(info -> none[0] = "running", e -> none[0] = e.getMessage());
        List<T> shown = new ArrayList<>();
        LocalApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1)); // time passes a little at a time
            ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing() && shown.isEmpty()).forEach(d -> shown.add(type.cast(d)));
            return none[0] != null && !shown.isEmpty() && shown.get(0).findViewById(members).isShown(); // the members show a second in
        });
        assertTrue(none[0], none[0].endsWith("当前没有进行中的团战")); // the server ended the team PK (asked after its time is up)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a few frames: laid out on the screen
        AppRun.show(shown.get(0));
        ShadowChoreographer.setPaused(false);
        return shown.get(0);
    }

    /** Each view shows inside the screen, with a size, clear of the others. */
    private static void apartOnScreen(Dialog dialog, int... ids) {
        apartOnScreen(dialog.getWindow().getDecorView(), ids);
    }

    private static void apartOnScreen(View holder, int... ids) {
        Rect screen = new Rect(0, 0, holder.getResources().getDisplayMetrics().widthPixels, holder.getResources().getDisplayMetrics().heightPixels);
        List<Rect> placed = new ArrayList<>();
        for (int id : ids) {
            View view = holder.findViewById(id);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            Rect bounds = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            String name = view.getResources().getResourceEntryName(id) + " " + bounds;
            assertTrue(name, view.isShown() && !bounds.isEmpty() && screen.contains(bounds));
            for (Rect other : placed) assertFalse(name + " over " + other, Rect.intersects(bounds, other));
            placed.add(bounds);
        }
    }
}

