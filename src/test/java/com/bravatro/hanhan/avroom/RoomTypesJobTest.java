package com.bravatro.hanhan.avroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.activity.AddVideoActivity;
import com.bravatro.hanhan.avroom.activity.RoomInfoEditActivity;
import com.bravatro.hanhan.avroom.activity.RoomSettingActivity;
import com.bravatro.hanhan.avroom.activity.RoomThemeActivity;
import com.bravatro.hanhan.avroom.activity.RoomTitleEditActivity;
import com.bravatro.hanhan.avroom.activity.SearchVideoActivity;
import com.bravatro.hanhan.avroom.blind_date.BlindDateJoinListDialog;
import com.bravatro.hanhan.avroom.dialog.GameRoomExitConfirmDialog;
import com.bravatro.hanhan.avroom.dialog.GuardDialog;
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterView;
import com.bravatro.hanhan.ui.im.PrivateChatJobTest;
import com.bravatro.hanhan.avroom.fragment.GuardDetailFragment;
import com.bravatro.hanhan.avroom.fragment.RoomRankFragment;
import com.bravatro.hanhan.avroom.room.blinddateroom.BlindDateRoomFragment;
import com.bravatro.hanhan.avroom.room.fmroom.FmRoomFragment;
import com.bravatro.hanhan.avroom.room.fmroom.FmRoomModel;
import com.bravatro.hanhan.avroom.room.gameroom.GameJsInterface;
import com.bravatro.hanhan.avroom.room.gameroom.GameRoomFragment;
import com.bravatro.hanhan.avroom.room.movieroom.MovieRoomFragment;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.RobotWelcomeDialog;
import com.bravatro.hanhan.avroom.widget.RoomInputPwdDialog;
import com.bravatro.hanhan.avroom.widget.RoomMoreDialog;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.common.PermissionHelper;
import com.bravatro.hanhan.databinding.ActivitySearchVideoBinding;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.room.bean.RoomGuard;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Jobs of one's own room by its kind: 19 rename it and put a background in use in the room settings, 25 its hit-monster icon, and 22-25 open it with a
 * play tag of the blind-date, game or watch-together kind (the tag's room type picks the
 * room fragment), 22-23 the seed's permitted room switched to the blind-date or radio play; 16 a visitor's view of a room's title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RoomTypesJobTest {

    // positions of the seed's play tags in the tag dialog and the room settings' labels
    private static final int SING = 0, CHAT = 2, BLIND_DATE = 3, GAME = 5, MOVIE = 6;

    private long me;

    @Before
    public void logIn() {
        XChatApplication.getInstance().onPrivacyAgreed();
        me = LocalApp.login(LocalApp.newPhone(), "Host");
    }

    private static Fragment roomFragment(AVRoomActivity room) {
        return room.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The seed's Host B in his permitted room, its play switched (from his other phone) to the seed's tag of that id. */
    private AVRoomActivity openThePermittedRoomWithTag(int tagId, long... listeners) throws IOException {
        me = AppRun.setAvatar(LocalApp.login("13800000002", "Host B"));
        LocalApp.post("/room/update", "uid=" + me + "&tagId=" + tagId);
        for (long listener : listeners) LocalApp.post("/userroom/in", "uid=" + listener + "&roomUid=" + me); // their own apps are in the room
        return AppRun.enterOwnRoom();
    }

    /** The room's bottom bar sits at the screen's bottom edge, and a permitted room's first-time send-gift guide shows. */
    public static void barAtTheBottomWithTheGiftGuide(AVRoomActivity room) {
        AppRun.show(room);
        View bar = room.findViewById(R.id.bottom_view);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        assertEquals(room.getWindow().getDecorView().getHeight(), at[1] + bar.getHeight());
        assertTrue(AppRun.texts(room.getWindow().getDecorView()).contains("送个礼物给喜欢的TA吧"));
    }

    @Test
    public void renameAndTagOwnRoomInTheRoomSettings() throws IOException {
        AVRoomActivity room = AppRun.openOwnRoom(me, SING);
        RoomSettingActivity setting = openTheRoomSettings(room);
        setting.findViewById(R.id.ll_room_name).performClick();
        RoomInfoEditActivity edit = AppRun.openNext();
        ((EditText) edit.findViewById(R.id.edit_text)).setText("Late talk");
        assertTrue(AppRun.clickText(edit.getWindow().getDecorView(), "完成"));
        shadowOf(setting).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        AppRun.idle();

        assertEquals("Late talk", LocalApp.await(AvRoomModel.get().requestRoomInfo(String.valueOf(me))).getTitle());
        assertEquals("Late talk", AvRoomDataManager.get().mCurrentRoomInfo.getTitle());
        assertTrue(AppRun.texts(setting.getWindow().getDecorView()).contains("Late talk"));

        // 房间标签: the room's tag shows picked; picking Chat saves it as the room's tag
        LabelsView labels = setting.findViewById(R.id.labels_view);
        assertTrue(labels.getChildAt(SING).isSelected());
        assertTrue(AppRun.clickText(labels, "Chat"));
        AppRun.idle();
        assertEquals("Chat", LocalApp.await(AvRoomModel.get().requestRoomInfo(String.valueOf(me))).getRoomTag());
        setting.finish();
        AppRun.idle();
        setting = openTheRoomSettings(room);
        AppRun.show(setting);
        assertTrue(((LabelsView) setting.findViewById(R.id.labels_view)).getChildAt(CHAT).isSelected());

        // 房间主题: a bought background put in use shows in the open room at once
        LocalApp.post("/background/buy", "uid=" + me + "&backgroundId=1");
        setting.findViewById(R.id.ll_room_theme).performClick();
        RoomThemeActivity theme = AppRun.openNext();
        AppRun.row(theme.findViewById(R.id.theme_recycler_view), 0).performClick();
        AppRun.idle();
        assertEquals("使用背景成功！", ShadowToast.getTextOfLatestToast());
        setting.finish();
        AppRun.backTo(room);
        assertTrue(AppRun.shows(room.findViewById(R.id.room_bg_view), Color.rgb(0x1a, 0x23, 0x7e)));
        LocalApp.post("/background/buy", "uid=" + me + "&backgroundId=2");
        setting = openTheRoomSettings(room); // under its title and back arrow, each background a cell with its name, the one in use marked
        setting.findViewById(R.id.ll_room_theme).performClick();
        theme = AppRun.openNext();
        RecyclerView cells = theme.findViewById(R.id.theme_recycler_view);
        LocalApp.waitFor(() -> cells.getAdapter().getItemCount() == 2);
        AppRun.show(theme);
        LocalApp.waitFor(() -> AppRun.shows((ImageView) ((ViewGroup) cells.getChildAt(1).findViewById(R.id.cv_theme_card)).getChildAt(0), Color.rgb(0xff, 0xcc, 0x80))); // Beach's picture
        AppRun.show(theme);
        assertTrue(AppRun.texts(theme.findViewById(R.id.title_bar)).contains("更换房间背景") && ((ViewGroup) theme.findViewById(R.id.title_bar)).getChildAt(0).hasOnClickListeners());
        assertEquals(List.of(List.of("使用中", "Night sky"), List.of("Beach")), List.of(AppRun.texts(cells.getChildAt(0)), AppRun.texts(cells.getChildAt(1))));
        AppRun.touch(cells.getChildAt(1).findViewById(R.id.theme_play_btn)); // its play button previews it, the close ends that
        assertEquals(View.VISIBLE, theme.findViewById(R.id.root_layout).getVisibility());
        AppRun.touch(theme.findViewById(R.id.close_icon));
        assertEquals(View.GONE, theme.findViewById(R.id.root_layout).getVisibility());
        AppRun.touch(cells.getChildAt(0)); // tapped again, the background in use is cancelled, and the room drops it at once
        setting.finish();
        AppRun.backTo(room);
        assertEquals(View.GONE, room.findViewById(R.id.room_bg_view).getVisibility());
    }

    /** Back on the background picker after the phone was locked over it: a tap still puts the background in use. */
    @Test
    public void aBackgroundIsPutInUseAfterThePickerWasCovered() throws IOException {
        AVRoomActivity room = AppRun.openOwnRoom(me, SING);
        LocalApp.post("/background/buy", "uid=" + me + "&backgroundId=1");
        openTheRoomSettings(room).findViewById(R.id.ll_room_theme).performClick();
        ActivityController<RoomThemeActivity> screen = Robolectric.buildActivity(RoomThemeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RecyclerView cells = screen.get().findViewById(R.id.theme_recycler_view);
        LocalApp.waitFor(() -> cells.getAdapter().getItemCount() == 1);
        screen.pause().stop().restart().resume();
        AppRun.idle();
        AppRun.show(screen.get());
        AppRun.touch(cells.getChildAt(0));
        assertEquals("使用背景成功！", ShadowToast.getTextOfLatestToast());
        LocalApp.post("/room/close", "uid=" + me); // closed again: the party tab of a later job doesn't list it
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
    }

    /** More -> room settings. */
    private static RoomSettingActivity openTheRoomSettings(AVRoomActivity room) {
        room.findViewById(R.id.icon_more).performClick();
        AppRun.idle();
        assertTrue(AppRun.clickText(AppRun.shown(RoomMoreDialog.class).getWindow().getDecorView(), room.getString(R.string.room_setting)));
        AppRun.idle();
        return AppRun.openNext();
    }

    /** Host B's licence room's settings turn 离开模式 on (confirmed): the room is in leave mode, the settings reopen with it on, and off clears it. */
    @Test
    public void turnLeaveModeOnAndOffInTheLicenceRoomsSettings() throws IOException {
        AVRoomActivity room = openThePermittedRoomWithTag(3); // Chat: a party room (other tests switch it to radio or blind date)
        RoomSettingActivity setting = openTheRoomSettings(room);
        assertTrue(setting.findViewById(R.id.switch_leave_mode).isShown());
        setting.findViewById(R.id.switch_leave_mode).performClick();
        assertTrue(AppRun.clickText(AppRun.dialogWith("确定").getWindow().getDecorView(), "确定"));
        LocalApp.waitFor(() -> AvRoomDataManager.get().isLeaveMode());
        assertTrue(LocalApp.await(AvRoomModel.get().requestRoomInfo(String.valueOf(me))).isLeaveMode());
        setting.finish();
        AppRun.idle();
        Switch leaveMode = openTheRoomSettings(room).findViewById(R.id.switch_leave_mode);
        assertTrue(leaveMode.isChecked());
        leaveMode.performClick();
        LocalApp.waitFor(() -> !AvRoomDataManager.get().isLeaveMode());
        assertTrue(!LocalApp.await(AvRoomModel.get().requestRoomInfo(String.valueOf(me))).isLeaveMode());
    }

    /** The owner turns the seats' gift value on from the room's more menu; the menu then offers to turn it off. */
    @Test
    public void turnTheSeatsGiftValueOn() {
        AVRoomActivity room = AppRun.openOwnRoom(me, SING);
        assertTrue(tapRoomTool(room, "开启心动值"));
        LocalApp.waitFor(() -> AvRoomDataManager.get().isShowGiftValue());
        assertTrue(tapRoomTool(room, "关闭心动值"));
        LocalApp.waitFor(() -> !AvRoomDataManager.get().isShowGiftValue());
    }

    /** The room's more menu's 小游戏 (play centre) lists the mini games; tapping one loads its page in the room. */
    @Test
    public void thePlayCentreLoadsAMiniGame() {
        AVRoomActivity room = AppRun.openOwnRoom(me, SING);
        room.findViewById(R.id.icon_more).performClick();
        AppRun.idle();
        Dialog more = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RoomMoreDialog && d.isShowing()).findFirst().get();
        assertTrue(AppRun.clickText(more.getWindow().getDecorView(), "小游戏"));
        RecyclerView games = more.findViewById(R.id.rv_playing);
        View box = more.findViewById(R.id.box_room_more_playing);
        LocalApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the games page slides in
            return box.getTranslationX() == 0 && games.getAdapter() != null && games.getAdapter().getItemCount() == 1;
        });
        AppRun.show(more);
        AppRun.row(games, 0).performClick();
        AppRun.idle();
        assertTrue(AvRoomDataManager.get().mCurrentRoomInInfo.getGameConfig().h5Url.endsWith("/game/dice.html"));
    }

    /** Opens the room's more menu and taps the play or room tool showing the text (the tools scroll sideways); false if none shows it. */
    public static boolean tapRoomTool(AVRoomActivity room, String text) {
        room.findViewById(R.id.icon_more).performClick();
        AppRun.idle();
        Dialog more = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RoomMoreDialog && d.isShowing()).findFirst().get();
        for (RecyclerView tools : lists(more.getWindow().getDecorView())) { // the play tools', then the room tools'
            for (int i = 0; tools.getAdapter() != null && i < tools.getAdapter().getItemCount(); i++) {
                tools.scrollToPosition(i);
                if (AppRun.clickText(AppRun.row(tools, i), text)) {
                    AppRun.idle();
                    return true;
                }
            }
        }
        return false;
    }

    private static List<RecyclerView> lists(View view) {
        List<RecyclerView> found = new ArrayList<>();
        if (view instanceof RecyclerView) found.add((RecyclerView) view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(lists(((ViewGroup) view).getChildAt(i)));
        return found;
    }

    /**
     * A visitor in the seed's room sees its name, ID and online count in the title, the count
     * grows as its owner comes in, and a tap on the title shows the room's notice.
     */
    @Test
    public void aVisitorSeesTheRoomsNameIdAndOnlineCount() throws IOException {
        long owner = LocalApp.login("13800000001", "Host A"); // the seed's room "Evening songs"
        long erbanNo = LocalApp.await(AvRoomModel.get().requestRoomInfo(String.valueOf(owner))).getErbanNo();
        LocalApp.post("/room/update", "uid=" + owner + "&roomPwd=locked"); // her app locks it
        AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Visitor"));
        View party = AppRun.openMainOn("派对").getSupportFragmentManager().findFragmentByTag("EntertainFragment").requireView();
        LocalApp.waitFor(() -> AppRun.clickText(party, "Evening songs")); // it asks the password: 确定 with none typed asks for it, the close leaves her out
        RoomInputPwdDialog lock = AppRun.shown(RoomInputPwdDialog.class);
        AppRun.show(lock);
        AppRun.touch(lock.findViewById(R.id.confirm_button));
        assertEquals("请先输入密码", ShadowToast.getTextOfLatestToast());
        AppRun.touch(lock.findViewById(R.id.close_image));
        assertFalse(lock.isShowing());
        LocalApp.post("/room/update", "uid=" + owner + "&roomPwd="); // unlocked again
        AVRoomActivity room = AppRun.visitRoom("Evening songs");
        View title = room.findViewById(R.id.ll_title);
        AppRun.show(room);
        assertEquals(List.of("Evening songs", room.getString(R.string.id) + erbanNo, room.getString(R.string.online_number_text, 1)), AppRun.texts(title));

        // the owner's own app comes into the room: its IM client enters the chat room
        NimStore.get().enterChatRoom(String.valueOf(AvRoomDataManager.get().getRoomId()), String.valueOf(owner),
                Map.of(String.valueOf(owner), Map.of()));
        LocalApp.waitFor(() -> AppRun.texts(title).contains(room.getString(R.string.online_number_text, 2)));

        title.performClick();
        AppRun.idle();
        DialogFragment notice = (DialogFragment) roomFragment(room).getChildFragmentManager().findFragmentByTag("roomTitle");
        AppRun.show(notice.getDialog());
        assertTrue(AppRun.texts(notice.getDialog().getWindow().getDecorView()).containsAll(List.of("Come and sing", "举报"))); // its description heads the notice
    }

    /** A visitor of the seed's room takes a free seat; tapped, the seat shows their own card, whose 下麦 takes them off it. */
    @Test
    public void aVisitorLeavesTheirSeatFromTheirOwnCard() {
        long visitor = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Visitor"));
        AVRoomActivity room = AppRun.visitRoom("Evening songs");
        RecyclerView seats = room.findViewById(R.id.recycler_view);
        AppRun.row(seats, 1).findViewById(R.id.up_image).performClick();
        LocalApp.waitFor(() -> AvRoomDataManager.get().isOnMic(visitor));
        AppRun.row(seats, 1).findViewById(R.id.avatar).performClick();
        AppRun.idle();
        String down = room.getString(R.string.down_mic_text);
        assertTrue(AppRun.clickText(AppRun.dialogWith(down).getWindow().getDecorView(), down));
        LocalApp.waitFor(() -> !AvRoomDataManager.get().isOnMic(visitor));
        LocalApp.<String>call(AvRoomModel.get()::exitRoom); // out of the seed's room again, whose online count another test reads
    }

    /**
     * The party room's radio lists the radio rooms on air, each by its compere (the anchor on the host seat, else
     * the owner), and, opened by the owner, plays the first; a tap on the playing room stops it, another plays it
     * again, and a visitor coming in finds it playing, with the stream of the guest on its host seat, which stops when
     * he leaves the seat or the room and plays again when he takes the seat. When the DJ closes his room the radio
     * stops, and coming in again the visitor finds none playing.
     */
    @Test
    public void thePartyRoomsRadioListsTheRadioRooms() throws IOException {
        LocalApp.await(AvRoomModel.get().openRoom(LocalApp.login(LocalApp.newPhone(), "Quiet DJ"), 5, "Quiet radio", "", "", "", ""));
        long dj = LocalApp.login(LocalApp.newPhone(), "DJ");
        LocalApp.await(AvRoomModel.get().openRoom(dj, 5, "Night radio", "", "", "", ""));
        long guest = LocalApp.login(LocalApp.newPhone(), "Guest anchor");
        LocalApp.post("/room/mic/upmicV2", "uid=" + guest + "&roomUid=" + dj + "&position=-1"); // the guest's app takes the DJ's host seat
        me = LocalApp.login(LocalApp.newPhone(), "Listener");
        AVRoomActivity room = AppRun.openOwnRoom(me, SING);
        room.findViewById(R.id.svga_radio_click).performClick();
        AppRun.idle();
        DialogFragment radio = (DialogFragment) roomFragment(room).getChildFragmentManager().findFragmentByTag("room_radio");
        AppRun.show(radio.getDialog());
        RecyclerView rows = radio.getDialog().findViewById(R.id.recycler_view);
        assertEquals(List.of("今日话题：暂无内容", "Guest anchor"), AppRun.texts(AppRun.row(rows, 0))); // the DJ's room, no topic set
        assertEquals(List.of("今日话题：暂无内容", "Quiet DJ"), AppRun.texts(AppRun.row(rows, 1)));
        LocalApp.waitFor(() -> AvRoomDataManager.get().getCurrentFmPlayingRoomUid() == dj); // the room is told the DJ's room plays
        AppRun.row(rows, 0).findViewById(R.id.rl).performClick();
        LocalApp.waitFor(() -> !AvRoomDataManager.get().isPlayingFm());
        AppRun.row(rows, 0).findViewById(R.id.rl).performClick();
        LocalApp.waitFor(() -> AvRoomDataManager.get().getCurrentFmPlayingRoomUid() == dj);
        String title = AvRoomDataManager.get().mCurrentRoomInfo.getTitle();
        radio.dismiss(); // closed: left open, it was torn down with its room fragment during the next test's room, where dismissing its window threw

        AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Visitor"));
        AppRun.visitRoom(title);
        assertEquals(dj, AvRoomDataManager.get().getCurrentFmPlayingRoomUid());
        assertEquals(List.of(guest), AvRoomDataManager.get().getFmPlayingStreamIdList());

        // the radio follows the DJ room's seats: the guest's app leaves the host seat, takes it again, then leaves the room
        LocalApp.post("/room/mic/downmicV2", "uid=" + guest + "&roomUid=" + dj + "&position=-1");
        LocalApp.waitFor(() -> AvRoomDataManager.get().getFmPlayingStreamIdList().isEmpty());
        LocalApp.post("/room/mic/upmicV2", "uid=" + guest + "&roomUid=" + dj + "&position=-1");
        LocalApp.waitFor(() -> AvRoomDataManager.get().getFmPlayingStreamIdList().equals(List.of(guest)));
        LocalApp.post("/userroom/out", "uid=" + guest + "&roomUid=" + dj);
        LocalApp.waitFor(() -> AvRoomDataManager.get().getFmPlayingStreamIdList().isEmpty());
        assertEquals(dj, AvRoomDataManager.get().getCurrentFmPlayingRoomUid()); // the radio still plays the DJ's room
        LocalApp.post("/room/close", "uid=" + dj); // the DJ's app closes his room (AvRoomModel.quitRoomForOurService)
        LocalApp.waitFor(() -> !AvRoomDataManager.get().isPlayingFm()); // told the radio stopped (880/883)
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
        AppRun.visitRoom(title);
        assertEquals(0, AvRoomDataManager.get().getCurrentFmPlayingRoomUid()); // userroom/in: no radio plays
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
        LocalApp.post("/userroom/out", "uid=" + me + "&roomUid=" + me); // the listener's own app leaves his room too
    }

    /**
     * A listener goes from his party room's radio to an FM room, subscribes to its anchor on the host seat,
     * swipes to the next FM room and back, and is still subscribed.
     */
    @Test
    public void subscribeToTheFmAnchorAndSwipeBetweenFmRooms() throws IOException {
        LocalApp.await(AvRoomModel.get().openRoom(LocalApp.login(LocalApp.newPhone(), "DJ 2"), 5, "Next radio", "", "", "", ""));
        long dj = LocalApp.login(LocalApp.newPhone(), "DJ");
        LocalApp.await(AvRoomModel.get().openRoom(dj, 5, "Swipe radio", "", "", "", ""));
        LocalApp.post("/room/mic/upmicV2", "uid=" + dj + "&roomUid=" + dj + "&position=-1"); // the DJ's own app takes the host seat
        AVRoomActivity room = AppRun.openOwnRoom(LocalApp.login(LocalApp.newPhone(), "Listener"), SING);
        room.findViewById(R.id.svga_radio_click).performClick();
        AppRun.idle();
        DialogFragment radio = (DialogFragment) roomFragment(room).getChildFragmentManager().findFragmentByTag("room_radio");
        RecyclerView rows = radio.getDialog().findViewById(R.id.recycler_view);
        LocalApp.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        AppRun.row(rows, 0).findViewById(R.id.iv_goto).performClick(); // the newest radio room, the DJ's
        AppRun.idle();
        assertTrue(AppRun.clickText(AppRun.dialogWith("确认前往此房间吗？").getWindow().getDecorView(), "确定"));
        radio.dismiss();
        room = AppRun.openStarted();
        AppRun.idle();
        roomFragment(room).getView().findViewById(R.id.iv_dingyue).performClick();
        LocalApp.waitFor(() -> "订阅成功".equals(ShadowToast.getTextOfLatestToast()));
        room = swipe(room, true);
        room = swipe(room, false);
        assertEquals(dj, AvRoomDataManager.get().getRoomUid());
        roomFragment(room).getView().findViewById(R.id.iv_dingyue).performClick();
        LocalApp.waitFor(() -> "已取消订阅".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Swipes the FM room up (to the next room) or down, once the room has loaded the FM rooms to go through: the room entered. */
    private static AVRoomActivity swipe(AVRoomActivity room, boolean toNext) {
        long from = AvRoomDataManager.get().getRoomUid();
        LocalApp.waitFor(() -> !FmRoomModel.getInstance().getRoomUidList().isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((ViewPager2) roomFragment(room).getView()).setCurrentItem(toNext ? 2 : 0);
        AVRoomActivity next = AppRun.openStarted();
        AppRun.idle();
        assertTrue(AvRoomDataManager.get().getRoomUid() != from && roomFragment(next) instanceof FmRoomFragment);
        return next;
    }

    /**
     * An FM room with 11 listeners: its 收听观众 label lies whole on the screen and clear of the title, with the
     * list slid off and slid in again, and the title's vertical 召集令 box lies clear of 连麦, whole inside the title's
     * strip, as does the avatar of the fan who gave; no other control's tap area meets the box, the contribution entry,
     * the avatars or the room's name, and a tap on the
     * entry opens the room's ranks.
     */
    @Test
    public void theFmListenersLabelAndTheConveneBoxLieClear() throws IOException {
        String phone = LocalApp.newPhone();
        long dj = AppRun.setAvatar(LocalApp.login(phone, "DJ"));
        LocalApp.await(AvRoomModel.get().openRoom(dj, 5, "Label radio", "", "", "", ""));
        LocalApp.post("/room/mic/upmicV2", "uid=" + dj + "&roomUid=" + dj + "&position=-1"); // his other phone takes the host seat
        List<Long> fans = new ArrayList<>();
        for (int i = 0; i < 11; i++) fans.add(LocalApp.login(LocalApp.newPhone(), "Fan " + i));
        for (long fan : fans) LocalApp.post("/userroom/in", "uid=" + fan + "&roomUid=" + dj);
        assertTrue(LocalApp.await(GiftModel.get().sendRoomGift(2, 2, dj, dj, 1, 10, false, "", 1)).isSuccess()); // Fan 10's Heart
        LocalApp.login(phone, "DJ");
        AVRoomActivity room = AppRun.enterOwnRoom();
        View fm = roomFragment(room).getView(), panel = fm.findViewById(R.id.content_view), label = fm.findViewById(R.id.ll_all_audience);
        LocalApp.waitFor(() -> AppRun.texts(label).contains("收听观众(11)"));
        float slide = ScreenUtil.dip2px(56);
        LocalApp.waitFor(() -> { // the list shows first, then slides off
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return panel.getTranslationX() == slide;
        });
        AppRun.show(room);
        labelOnScreenClearOfTheTitle(room, fm);
        int[] list = new int[2];
        fm.findViewById(R.id.audience_list).getLocationInWindow(list);
        assertTrue(list[0] >= room.getWindow().getDecorView().getWidth());
        label.performClick();
        LocalApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return panel.getTranslationX() == 0;
        });
        AppRun.show(room);
        labelOnScreenClearOfTheTitle(room, fm);
        Rect convene = new Rect(), link = new Rect();
        assertTrue(fm.findViewById(R.id.online_people_layout).getGlobalVisibleRect(convene) && fm.findViewById(R.id.iv_link_line).getGlobalVisibleRect(link));
        assertFalse(Rect.intersects(convene, link));

        // the box shows its three characters whole inside the title's strip; no other control's tap area meets the box,
        // the contribution entry or the room's name
        View box = fm.findViewById(R.id.online_people_layout), entry = fm.findViewById(R.id.contribute_entry);
        TextView words = fm.findViewById(R.id.online_people_title);
        Rect strip = new Rect();
        assertTrue(((View) box.getParent().getParent()).getGlobalVisibleRect(strip));
        assertTrue(strip.contains(whole(box)) && strip.contains(whole(words)) && "召\n集\n令".contentEquals(words.getText()));
        assertTrue(words.getLayout().getHeight() <= words.getHeight() - words.getTotalPaddingTop() - words.getTotalPaddingBottom());
        List<View> controls = new ArrayList<>();
        clickable(room.getWindow().getDecorView(), controls);
        ViewGroup givers = fm.findViewById(R.id.box_contributelist); // the contributors' avatars, under the entry
        assertTrue(givers.getChildCount() == 1 && strip.contains(whole(givers)) && !Rect.intersects(whole(givers), whole(box)) && !Rect.intersects(whole(givers), whole(fm.findViewById(R.id.audience_list))));
        for (View own : List.of(box, entry, givers, fm.findViewById(R.id.ll_title))) {
            Rect mine = new Rect(), its = new Rect(); // the parts a finger reaches
            own.getGlobalVisibleRect(mine);
            for (View other : controls) {
                if (other.getGlobalVisibleRect(its) && !related(own, other)) assertFalse(other + " over " + own, Rect.intersects(mine, its));
            }
        }
        int dialogs = ShadowDialog.getShownDialogs().size();
        AppRun.touch(box); // the box has no tap of its own: nothing opens
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppRun.touch(entry);
        RoomRankFragment rank = (RoomRankFragment) room.getSupportFragmentManager().findFragmentByTag("roomRank");
        assertTrue(rank != null && rank.getDialog().isShowing());
        rank.dismiss();
        AppRun.touch(fm.findViewById(R.id.ll_title)); // the title's 今日话题 card: 编辑 opens its edit screen (title and back arrow), 关闭 closes it
        Dialog topic = ((DialogFragment) roomFragment(room).getChildFragmentManager().findFragmentByTag("roomTitle")).getDialog();
        AppRun.show(topic);
        AppRun.touch(topic.findViewById(R.id.tv_edit));
        RoomTitleEditActivity edit = AppRun.openNext();
        assertTrue(AppRun.texts(edit.findViewById(R.id.title_bar)).contains("今日话题"));
        AppRun.touch(((ViewGroup) edit.findViewById(R.id.title_bar)).getChildAt(0));
        assertTrue(edit.isFinishing());
        AppRun.touch(topic.findViewById(R.id.tv_cancel));
        assertFalse(topic.isShowing());
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
        for (long fan : fans) LocalApp.post("/userroom/out", "uid=" + fan + "&roomUid=" + dj); // their apps leave too
    }

    /** Where a view lies on the screen, all of it. */
    private static Rect whole(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The shown views under this one that take a tap. */
    private static void clickable(View view, List<View> out) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return;
        if (view.isClickable()) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickable(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** One of the two views holds the other. */
    private static boolean related(View a, View b) {
        for (View v = a; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == b) return true;
        for (View v = b; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == a) return true;
        return false;
    }

    /**
     * A listener subscribed to an FM anchor is logged out when the anchor on the host seat sends the 开播提醒; at
     * the listener's next login the notice shows, and a tap on it enters the FM room.
     */
    @Test
    public void aSubscriberLoggedOutGetsTheAnchorsReminderAtLoginAndItsTapEntersTheRoom() throws Exception {
        String fanPhone = LocalApp.newPhone();
        long fan = AppRun.setAvatar(LocalApp.login(fanPhone, "Fan"));
        long dj = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "DJ"));
        LocalApp.await(AvRoomModel.get().openRoom(dj, 5, "Reminder radio", "", "", "", ""));
        LocalApp.post("/room/mic/upmicV2", "uid=" + dj + "&roomUid=" + dj + "&position=-1"); // his other phone takes the host seat
        LocalApp.post("/room/fm/subscribe", "uid=" + fan + "&anchorUid=" + dj); // the fan's own app subscribed
        AVRoomActivity room = AppRun.enterOwnRoom();
        roomFragment(room).getView().findViewById(R.id.iv_dingyue).performClick();
        AppRun.idle();
        assertTrue(AppRun.clickText(AppRun.dialogWith("向已订阅用户发送开播提醒").getWindow().getDecorView(), "发送"));
        LocalApp.waitFor(() -> "已向1位订阅用户发送开播提醒，今日还可发送2次".equals(ShadowToast.getTextOfLatestToast()));
        LocalApp.<String>call(AvRoomModel.get()::exitRoom); // the DJ leaves: this phone is the fan's next

        LocalApp.login(fanPhone, "Fan");
        NotificationManager bar = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] notice = new Notification[1];
        LocalApp.waitFor(() -> (notice[0] = shadowOf(bar).getAllNotifications().stream().filter(n -> "你订阅的主播DJ开播啦，快来收听吧"
                .equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))).findFirst().orElse(null)) != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        notice[0].contentIntent.send();
        AppRun.openNext(); // the push's landing screen, which enters the room
        room = AppRun.openStarted();
        assertEquals(dj, AvRoomDataManager.get().getRoomUid());
        assertTrue(roomFragment(room) instanceof FmRoomFragment);
        LocalApp.<String>call(AvRoomModel.get()::exitRoom); // out of the room again
    }

    /** The 收听观众 label lies whole on the screen, right of the room's title. */
    private static void labelOnScreenClearOfTheTitle(AVRoomActivity room, View fm) {
        View label = fm.findViewById(R.id.ll_all_audience), title = fm.findViewById(R.id.ll_title);
        int[] at = new int[2], titleAt = new int[2];
        label.getLocationInWindow(at);
        title.getLocationInWindow(titleAt);
        assertTrue(at[0] >= titleAt[0] + title.getWidth() && at[0] + label.getWidth() <= room.getWindow().getDecorView().getWidth());
    }

    /** A blind-date room, its activity banner touched; its take-part entry opens the join list (gender tabs), where 我要参加 puts the user on the list. */
    @Test
    public void openABlindDateRoomAndJoinTheList() {
        AVRoomActivity room = AppRun.openOwnRoom(me, BLIND_DATE);
        assertEquals(4, AvRoomDataManager.get().mCurrentRoomInfo.getType());
        assertTrue(roomFragment(room) instanceof BlindDateRoomFragment);
        RoomEnterJobTest.touchTheActivityBanner(room);

        View entry = room.findViewById(R.id.iv_take_part_in);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        AppRun.idle();
        BlindDateJoinListDialog join = AppRun.shown(BlindDateJoinListDialog.class);
        View sheet = join.findViewById(R.id.sv_dialog_gift_layout);
        assertTrue(AppRun.texts(sheet).containsAll(List.of("等待参加(0人)", "全部", "男嘉宾", "女嘉宾")));
        assertTrue(AppRun.clickText(sheet, room.getString(R.string.my_join)));
        LocalApp.waitFor(() -> {
            AppRun.idle();
            return AppRun.texts(sheet).containsAll(List.of("等待参加(1人)", "Host", room.getString(R.string.cancel_join)));
        });
        AppRun.show(join);
    }

    @Test
    public void openAnFmRoomAndBuyAGuard() throws IOException {
        AVRoomActivity room = openThePermittedRoomWithTag(5, me, AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Ben"))); // Radio, Host and Ben listening
        Fragment fm = roomFragment(room);
        assertTrue(fm instanceof FmRoomFragment);
        View audience = fm.getView().findViewById(R.id.content_view); // 收听观众 and the listeners' avatars and nicks
        LocalApp.waitFor(() -> AppRun.texts(audience).containsAll(List.of("收听观众(2)", "Host", "Ben")));
        barAtTheBottomWithTheGiftGuide(room);
        TextView topic = fm.getView().findViewById(R.id.room_topic); // after its first pass the topic comes in again from the right
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        AppRun.show(room);
        assertTrue(topic.getScrollX() < topic.getPaint().measureText(topic.getText().toString()));
        fm.getView().findViewById(R.id.iv_guardlist).performClick();
        AppRun.idle();
        GuardDialog guards = (GuardDialog) fm.getChildFragmentManager().findFragmentByTag("GuardDialog");
        assertTrue(guards != null && guards.getDialog().isShowing());

        // the silver tab, then its open button: the seed's 1000 gold silver guard for 30 days
        ((ViewGroup) guards.getDialog().findViewById(R.id.tab_container)).getChildAt(1).performClick();
        AppRun.idle();
        AppRun.show(guards.getDialog());
        GuardDetailFragment silver = (GuardDetailFragment) guards.getChildFragmentManager().getFragments().stream()
                .filter(f -> !((RoomGuard) f.getArguments().getParcelable("roomGuard")).isGoldGuard()).findFirst().get();
        silver.getView().findViewById(R.id.btn_operation).performClick();
        AppRun.idle();

        assertTrue(AppRun.dialogWith("恭喜你成功开通银守护").isShowing());
        MessageView chat = room.findViewById(R.id.message_view); // the room's chat tells everyone in it
        LocalApp.waitFor(() -> { // the list takes new rows in on a timer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return AppRun.texts(chat).contains("恭喜Host B成功开通了银守护！\n离主播的距离又更近一步了！");
        });
        assertTrue(AppRun.texts(silver.getView()).contains(room.getString(R.string.tips_guard_renew)));
        assertTrue(AppRun.texts(silver.getView()).stream().anyMatch(t -> t.matches("剩余\\d+ 天"))); // 剩余29 天, 天 once
        AppRun.show(guards.getDialog());
        assertTrue(LocalApp.await(AvRoomModel.get().getFmGuardList(me)).getSilverGuard().isOpen());
        assertEquals(0, LocalApp.await(PayModel.get().getWalletInfo(me)).getGoldNum(), 0);

        // the 5000 gold guard with nothing left: the room offers a recharge
        ((ViewGroup) guards.getDialog().findViewById(R.id.tab_container)).getChildAt(0).performClick();
        AppRun.idle();
        guards.getChildFragmentManager().getFragments().stream().filter(f -> f != silver).findFirst().get()
                .getView().findViewById(R.id.btn_operation).performClick();
        AppRun.idle();
        assertTrue(AppRun.dialogWith("余额不足，是否充值").isShowing());
        assertTrue(!LocalApp.await(AvRoomModel.get().getFmGuardList(me)).getGoldGuard().isOpen());

        // the room's rank panel: the guard rank's silver page shows the new guard
        room.findViewById(R.id.contribute_entry).performClick();
        AppRun.idle();
        Dialog panel = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("roomRank")).getDialog();
        assertTrue(AppRun.clickText(panel.getWindow().getDecorView(), "守护榜"));
        assertTrue(AppRun.clickText(panel.getWindow().getDecorView(), "白银守护榜"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turns
        LocalApp.waitFor(() -> AppRun.texts(RoomRankJobTest.page(room.getSupportFragmentManager(), 4, 2).getView()).containsAll(List.of("Host B", "1000 守护值")));
        AppRun.show(panel);
    }

    /**
     * The seed's 金主 buys a gold guard in Host B's room while the user is in the seed's "Evening songs": the
     * all-server chat room (named at the app's start) brings the room screen the gold-guard banner, him and that room,
     * its line scrolling across while it shows. 金主, with the seed's picture, enters a room from his own app too.
     */
    @Test
    public void aGoldGuardBoughtInAnotherRoomShowsItsBanner() throws IOException {
        long hostB = LocalApp.login("13800000002", "Host B"), buyer = LocalApp.login("13800000005", "金主");
        LocalApp.post("/room/update", "uid=" + hostB + "&tagId=2"); // Host B's room a Games room again, on its tab (other tests switch it to radio or blind date)
        LocalApp.post("/userroom/in", "uid=" + buyer + "&roomUid=" + hostB); // 金主's own app is in it
        AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Visitor"));
        Application app = RuntimeEnvironment.getApplication(); // the app starts from its launcher, which asks the start-up info
        shadowOf(app).grantPermissions(PermissionHelper.START_PERMISSIONS);
        AppRun.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        LocalApp.waitFor(AllServerChatRoomUtils.getInstance()::isExistAllServerRoom);
        AVRoomActivity room = AppRun.visitRoom("Evening songs");
        LocalApp.post("/room/fm/guard/purchase", "uid=" + buyer + "&roomUid=" + hostB + "&packageId=1"); // his own app
        View banner = room.findViewById(R.id.vg_room_notification); // shown for its time while its animation plays
        LocalApp.waitFor(() -> AppRun.texts(banner).contains("金主 在「Game night」开通了金守护"));
        TextView line = banner.findViewById(R.id.tv_content); // once the animation shows, the phone's frames scroll it in from the right
        Canvas frame = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        LocalApp.waitFor(() -> {
            room.getWindow().getDecorView().draw(frame);
            return line.getScrollX() != 0; // it has started
        });
        assertEquals("the band spans the banner", ((View) line.getParent()).getWidth(), line.getWidth());
        float width = line.getPaint().measureText(line.getText().toString());
        boolean whole = false; // at some moment of the pass the whole line is in the band
        for (int ms = 0; ms < 7000 && !whole; ms += 100) { // a frame each 0.1 s of the banner's 7 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            room.getWindow().getDecorView().draw(frame);
            whole = line.getScrollX() <= 0 && line.getPaddingLeft() - line.getScrollX() + width <= line.getWidth() - line.getPaddingRight();
        }
        AppRun.show(room);
        assertTrue("the whole line is never in its band", whole);
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
        LocalApp.login("13800000005", "金主"); // his own app: the seed's picture lets him into a room
        AppRun.visitRoom("Game night");
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
    }

    @Test
    public void openAGameRoomAndItsGame() throws IOException {
        AVRoomActivity room = AppRun.openOwnRoom(me, GAME);
        assertTrue(roomFragment(room) instanceof GameRoomFragment);
        // the server's first game loads
        assertEquals("Table tennis", AvRoomDataManager.get().getRoomGameInfo().getGameName());
        assertEquals(View.VISIBLE, room.findViewById(R.id.game_webview).getVisibility());
        // the seats show over the game; the owner's seat, tapped, offers to take it
        MicroView seats = PrivateChatJobTest.find(room.getWindow().getDecorView(), MicroView.class);
        assertTrue(seats.getHeight() > 0);
        AppRun.show(room);
        AppRun.row(seats.findViewById(R.id.recycler_view), 0).findViewById(R.id.up_image).performClick();
        AppRun.idle();
        assertTrue(AppRun.dialogWith("上麦").isShowing());

        // his other phone picks Gobang, whose page tells the app he plays; from the main screen the room's close asks first
        LocalApp.post("/room/game/choose/v2", "uid=" + me + "&roomUid=" + me + "&gameId=2");
        LocalApp.waitFor(() -> AvRoomDataManager.get().getRoomGameInfo().getType() == 2);
        ((GameJsInterface) shadowOf((WebView) room.findViewById(R.id.game_webview)).getJavascriptInterface("androidJsObj")).app_userGameStatusChangeNotify("{uid:'" + me + "',status:'3'}");
        View close = AppRun.open(new Intent(room, MainActivity.class)).findViewById(R.id.avatar_close_image);
        LocalApp.waitFor(close::isShown);
        AppRun.touch(close);
        Dialog ask = AppRun.shown(GameRoomExitConfirmDialog.class);
        AppRun.show(ask);
        AppRun.touch(ask.findViewById(R.id.btn_continue)); // 继续游戏: still in the room
        assertTrue(!ask.isShowing() && AvRoomDataManager.get().mCurrentRoomInfo != null);
        AppRun.touch(close);
        AppRun.touch(AppRun.shown(GameRoomExitConfirmDialog.class).findViewById(R.id.btn_exit)); // 退出房间
        LocalApp.waitFor(() -> AvRoomDataManager.get().mCurrentRoomInfo == null);
    }

    @Test
    public void openAWatchTogetherRoomAndAddAVideo() {
        AVRoomActivity room = AppRun.openOwnRoom(me, MOVIE);
        assertTrue(roomFragment(room) instanceof MovieRoomFragment);
        RecyclerView members = room.findViewById(R.id.rv_member); // who is off the seats: the owner, by avatar and nick
        assertEquals(List.of("Host"), AppRun.texts(AppRun.row(members, 0)));
        // the play list's add button wants two people in the room: open the add screen it leads to
        AddVideoActivity add = AppRun.open(new Intent(room, AddVideoActivity.class));
        AppRun.idle();
        RecyclerView videos = firstList(add.getWindow().getDecorView());
        assertEquals(List.of("Ocean life"), AppRun.texts(AppRun.row(videos, 0))); // the category's first video, by its title
        AppRun.row(videos, 0).performClick();
        LocalApp.waitFor(add::isFinishing); // the screen closes once the server added the video
        // back in the room, its play list holds the video
        AppRun.backTo(room);
        LocalApp.waitFor(() -> AppRun.texts(room.getWindow().getDecorView()).contains("播放列表(1)"));
        AppRun.show(room);
    }

    /** The room's hit-monster icon (the server's running activity, with the time to its draw) opens the activity's page over the room. */
    @Test
    public void theHitMonsterIconOpensTheActivityPage() throws InterruptedException {
        // a phase's last second counts down from 0 and shows no time: start clear of the seed's phase ends (600 s warm-up, 300 s draw)
        long inRound = System.currentTimeMillis() % 900_000, toEnd = (inRound < 600_000 ? 600_000 : 900_000) - inRound;
        if (toEnd < 30_000) Thread.sleep(toEnd + 100);
        AVRoomActivity room = AppRun.openOwnRoom(me, SING);
        View icon = room.findViewById(R.id.iv_hit_monster);
        assertEquals(View.VISIBLE, icon.getVisibility());
        LocalApp.waitFor(() -> ((TextView) room.findViewById(R.id.tv_hit_monster_time)).getText().length() > 0);
        icon.performClick();
        AppRun.idle();
        HitMonsterView page = PrivateChatJobTest.find(room.getWindow().getDecorView(), HitMonsterView.class);
        assertEquals(View.VISIBLE, page.getVisibility());
        AppRun.show(room);
        assertTrue(shadowOf(page.getWebView()).getLastLoadedUrl().contains("/h5/hitmonster/index.html?roomGame=1&activityId=1&ruleId=1"));
    }

    /**
     * The blind-date room's host saves a welcome robot (更多 -> 欢迎机器人), takes the host seat and moves the round on
     * from self introductions to showing the choices: the two guests on the seats chose each other, so hearts fly
     * between their seats (the couple's picture that follows, with their avatars and nicks, is an SVGA animation,
     * with its seconds left, a save that offers to share it, and a close); its close brings on the next couple's
     * hearts and picture; then he ends the round.
     */
    @Test
    public void theBlindDateHostRunsARoundToItsCouple() throws IOException {
        long amy = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Amy")), ben = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Ben"));
        long cat = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Cat")), dan = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Dan"));
        AVRoomActivity room = openThePermittedRoomWithTag(4, amy, ben, cat, dan); // Blind date, Amy, Ben, Cat and Dan in it
        barAtTheBottomWithTheGiftGuide(room);
        assertTrue(tapRoomTool(room, "欢迎机器人")); // the host names the room's welcome robot, its welcome with @用户名称, switched on and saved
        RobotWelcomeDialog robot = AppRun.shown(RobotWelcomeDialog.class);
        PrivateChatJobTest.find(robot.getWindow().getDecorView(), EditText.class).setText("Cupid"); // its first input, the name
        robot.mBinding.etWelcome.setText("欢迎");
        AppRun.touch(robot.mBinding.mentionButton);
        AppRun.touch(robot.mBinding.checkbox);
        AppRun.show(robot);
        assertEquals("欢迎@用户名称", robot.mBinding.etWelcome.getText().toString());
        AppRun.touch(robot.mBinding.saveButton);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertFalse(robot.isShowing());
        RoomInfo saved = LocalApp.await(AvRoomModel.get().requestRoomInfo(String.valueOf(me)));
        assertEquals(List.of(1, "Cupid", "欢迎@用户名称"), List.of(saved.getHasWelcomeRobot(), saved.getWelcomeRobotName(), saved.getWelcomeContent()));
        AppRun.row(room.findViewById(R.id.recycler_view), 0).findViewById(R.id.up_image).performClick(); // the host seat
        AppRun.idle();
        AppRun.clickText(AppRun.dialogWith("上麦").getWindow().getDecorView(), "上麦");
        TextView push = room.findViewById(R.id.btn_push);
        LocalApp.waitFor(() -> {
            AppRun.idle();
            return push.getVisibility() == View.VISIBLE;
        });
        AppRun.show(room);
        assertEquals("自我介绍", push.getText().toString());
        nextStep(push, "游戏互动");
        assertEquals(6, AvRoomDataManager.get().mCurrentRoomInfo.getDatingProcessState());

        LocalApp.post("/room/mic/upmicV2", "uid=" + amy + "&roomUid=" + me + "&position=0"); // the guests' own apps take seats
        LocalApp.post("/room/mic/upmicV2", "uid=" + ben + "&roomUid=" + me + "&position=1");
        LocalApp.post("/room/mic/upmicV2", "uid=" + cat + "&roomUid=" + me + "&position=2");
        LocalApp.post("/room/mic/upmicV2", "uid=" + dan + "&roomUid=" + me + "&position=3");
        LocalApp.waitFor(() -> AvRoomDataManager.get().getMicPosition(dan) == 3);
        nextStep(push, "嘉宾交流");
        nextStep(push, "心动选人");
        nextStep(push, "公布心动");
        guestSeatsSay(room, "未选择", "未选择");
        LocalApp.post("/room/dating/choose/lover", "uid=" + amy + "&roomUid=" + me + "&loverUid=" + ben); // each guest's app picks the other
        guestSeatsSay(room, "已选择", "未选择");
        LocalApp.post("/room/dating/choose/lover", "uid=" + ben + "&roomUid=" + me + "&loverUid=" + amy);
        guestSeatsSay(room, "已选择", "已选择");
        LocalApp.post("/room/dating/choose/lover", "uid=" + cat + "&roomUid=" + me + "&loverUid=" + dan); // Cat and Dan choose each other: the second couple
        LocalApp.post("/room/dating/choose/lover", "uid=" + dan + "&roomUid=" + me + "&loverUid=" + cat);
        RecyclerView seats = room.findViewById(R.id.recycler_view); // their seats (after Amy's and Ben's) read it too, the frames drawn before they pause
        nextFramesUntil(() -> AppRun.texts(seats.getChildAt(3)).contains("已选择") && AppRun.texts(seats.getChildAt(4)).contains("已选择"));
        ShadowChoreographer.setPaused(true); // no frames until the test lets them run: the hearts wait on the seats
        nextStep(push, "结束");
        ViewGroup couple = (ViewGroup) ((ViewGroup) room.findViewById(R.id.svga_container)).getChildAt(0);
        List<View> hearts = new ArrayList<>();
        LocalApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // time passes a frame at a time
            for (int i = 0; i < couple.getChildCount(); i++) {
                View heart = couple.getChildAt(i);
                if (heart instanceof ImageView && shadowOf(((ImageView) heart).getDrawable()).getCreatedFromResId() == R.drawable.ic_love && !hearts.contains(heart)) hearts.add(heart);
            }
            return hearts.size() == 2;
        });
        assertEquals(View.VISIBLE, hearts.get(0).getVisibility()); // Amy's sets off (Ben's shows when it sets off back)
        AppRun.show(room);
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600)); // the hearts fly (a second each, Ben's from 1.5 s)
        ShadowChoreographer.setPaused(true); // the couple's picture that follows holds while the test looks at it
        int[] layer = new int[2];
        couple.getLocationOnScreen(layer);
        for (int seat = 0; seat < 2; seat++) { // each heart from one's seat onto the other's (the list's child 0 is the host's seat)
            View heart = hearts.get(seat);
            ViewGroup.MarginLayoutParams at = (ViewGroup.MarginLayoutParams) heart.getLayoutParams();
            float x = layer[0] + at.leftMargin + at.width / 2f, y = layer[1] + at.topMargin + at.height / 2f;
            assertTrue(onTheSeat(seats.getChildAt(seat + 1), x, y));
            assertTrue(onTheSeat(seats.getChildAt(2 - seat), x + heart.getTranslationX(), y + heart.getTranslationY()));
            assertNull(heart.getParent()); // landed and gone
        }
        View save = couple.findViewById(R.id.btn_save), close = couple.findViewById(R.id.btn_closed); // the couple's picture plays: save, close and its seconds left over it
        TextView left = couple.findViewById(R.id.tv_count_down);
        answeredUntil(() -> save.isShown() && left.getGlobalVisibleRect(new Rect()) && left.getText().toString().matches("\\d+s")); // on the screen (its avatars and seconds come from other threads)
        AppRun.show(room);
        int toasts = ShadowToast.shownToastCount();
        AppRun.touch(save); // the picture saved and offered to share
        answeredUntil(() -> room.getSupportFragmentManager().findFragmentByTag("showRoom") != null); // the picture, still playing, holds however long the save takes
        assertTrue(ShadowToast.shownToastCount() > toasts && "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("showRoom")).dismiss();
        AppRun.touch(close); // closed: the second couple's hearts set off from Cat's seat, then their picture shows
        nextFramesUntil(() -> couple.getChildCount() > 2); // the hearts come with a frame
        View catsHeart = couple.getChildAt(couple.getChildCount() - 2);
        ViewGroup.MarginLayoutParams from = (ViewGroup.MarginLayoutParams) catsHeart.getLayoutParams();
        assertTrue(onTheSeat(seats.getChildAt(3), layer[0] + from.leftMargin + from.width / 2f, layer[1] + from.topMargin + from.height / 2f));
        nextFramesUntil(() -> catsHeart.getParent() == null && save.isShown() && close.isShown());
        AppRun.show(room);
        AppRun.touch(close);
        nextFramesUntil(() -> !save.isShown() && !close.isShown());
        ShadowChoreographer.setPaused(false);
        guestSeatsSay(room, "选2", "选1"); // whom each chose, by seat
        String picture = LocalServer.baseUrl() + "/medal.png"; // the all-server notice of a couple (nothing in the app passes it on yet): its banner, tapped, opens their room
        room.showBlindDialog(new Gson().fromJson("{svga:'" + picture + "',avatar1:'" + picture + "',avatar2:'" + picture + "',nick1:Amy,nick2:Ben,scene:相亲,roomUid:" + me + ",roomErbanNo:" + AvRoomDataManager.get().mCurrentRoomInfo.getErbanNo() + "}", AllServiceGiftProtocol.DataBean.class));
        View banner = room.findViewById(R.id.vg_room_notification);
        LocalApp.waitFor(() -> banner.findViewById(R.id.root_layout) != null);
        AppRun.show(room);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.touch(banner.findViewById(R.id.root_layout));
        assertEquals(me, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("room_uid", 0));
        nextStep(push, "自我介绍"); // the round ended
        LocalApp.<String>call(AvRoomModel.get()::exitRoom); // out of the room again, the guests' apps too
        for (long guest : new long[]{amy, ben, cat, dan}) LocalApp.post("/userroom/out", "uid=" + guest + "&roomUid=" + me);
    }

    /**
     * A guest on a blind-date seat chooses by hand: at 心动选人 (the host's app moves the round on) her choice card shows
     * the other guest; 确定 with nothing picked does nothing, 放弃 gives up; at the next 心动选人 a tap on his cell marks
     * him and 确定 chooses him (her seat reads 已选择).
     */
    @Test
    public void aSeatedBlindDateGuestChoosesByHand() throws IOException {
        long host = LocalApp.login(LocalApp.newPhone(), "Host C");
        LocalApp.post("/room/open", "uid=" + host + "&tagId=4&title=Blind night"); // his app opens his room, a blind date (its own: no one an earlier job left sits on its seats)
        long ben = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Ben"));
        long amy = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Amy"));
        AVRoomActivity room = AppRun.visitRoom("Blind night");
        RoomQueueMsgAttachment invite = new RoomQueueMsgAttachment(8, 81); // the host's app seats her on mic 0
        invite.uid = String.valueOf(amy);
        invite.micPosition = 0;
        ChatRoomMessage seat = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), invite);
        seat.setFromAccount(String.valueOf(host));
        NimStore.get().receive(seat);
        LocalApp.waitFor(() -> AvRoomDataManager.get().getMicPosition(amy) == 0);
        LocalApp.post("/userroom/in", "uid=" + ben + "&roomUid=" + host); // Ben's app takes mic 1
        LocalApp.post("/room/mic/upmicV2", "uid=" + ben + "&roomUid=" + host + "&position=1");
        LocalApp.post("/room/mic/lock", "uid=" + host + "&roomUid=" + host + "&position=5&state=1"); // his app locks seat 5
        Dialog card = choosing(host);
        AppRun.show(card);
        assertTrue(AppRun.texts(card.getWindow().getDecorView()).containsAll(List.of("放弃", "确定", "2", "Ben")));
        assertTrue(AppRun.clickText(card.getWindow().getDecorView(), "确定")); // nothing picked
        AppRun.idle();
        assertTrue(card.isShowing());
        assertTrue(AppRun.clickText(card.getWindow().getDecorView(), "放弃"));
        LocalApp.waitFor(() -> !card.isShowing());
        guestSeatsSay(room, "未选择", "未选择");

        Dialog again = choosing(host);
        RecyclerView grid = again.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.clickText(grid, "Ben"));
        AppRun.idle();
        View mark = grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_check);
        assertTrue(mark.isShown() && mark.getWidth() > 0);
        AppRun.show(again);
        assertTrue(AppRun.clickText(again.getWindow().getDecorView(), "确定"));
        LocalApp.waitFor(() -> !again.isShowing());
        guestSeatsSay(room, "已选择", "未选择");
        assertTrue(AvRoomDataManager.get().mMicQueueMemberMap.get(5).mRoomMicInfo.isMicLock()); // her choice left the lock
        LocalApp.post("/room/dating/end", "uid=" + host + "&roomUid=" + host); // the round ends; all out of the room
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
        LocalApp.post("/userroom/out", "uid=" + ben + "&roomUid=" + host);
    }

    /** The host's app moves the round to 心动选人 (from the guests' talk): the guest's choice card, once it shows. */
    private static Dialog choosing(long host) throws IOException {
        LocalApp.post("/room/dating/standard", "uid=" + host + "&roomUid=" + host);
        LocalApp.waitFor(() -> AvRoomDataManager.get().mCurrentRoomInfo.getDatingProcessState() == 7); // the guest's room is there
        LocalApp.post("/room/dating/choose/lover/start", "uid=" + host + "&roomUid=" + host);
        return AppRun.dialogWith(R.id.mRecyclerView);
    }

    /** The screen's next frames, one at a time (frames paused: the picture's animation moves on only by them), until the condition holds. */
    private static void nextFramesUntil(BooleanSupplier done) {
        LocalApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return done.getAsBoolean();
        });
    }

    /**
     * The main looper run until the condition holds on answers from other threads (frames paused): a frame passes only
     * while messages due now are held up (behind a layout that waits for its frame), so the picture's time moves on by
     * the frames the screen needs, not by how long the answers take.
     */
    private static void answeredUntil(BooleanSupplier done) {
        LocalApp.waitFor(() -> {
            if (!Looper.getMainLooper().getQueue().isIdle()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // held up
            return done.getAsBoolean();
        });
    }

    /** The guests' seats (Amy's on mic 0, Ben's on mic 1) come to say these under their avatars. */
    private static void guestSeatsSay(AVRoomActivity room, String amys, String bens) {
        RecyclerView seats = room.findViewById(R.id.recycler_view);
        LocalApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // the screen's next frame
            return AppRun.texts(seats.getChildAt(1)).contains(amys) && AppRun.texts(seats.getChildAt(2)).contains(bens);
        });
    }

    /** Whether the point (on the screen) lies on the seat's circle. */
    private static boolean onTheSeat(View seat, float x, float y) {
        View circle = seat.findViewById(R.id.micro_layout);
        int[] at = new int[2];
        circle.getLocationOnScreen(at);
        return x >= at[0] && x < at[0] + circle.getWidth() && y >= at[1] && y < at[1] + circle.getHeight();
    }

    /** The host's push button moves the round on (its confirm dialog's OK) to the step it then names. */
    private static void nextStep(TextView push, String next) {
        push.performClick();
        AppRun.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        LocalApp.waitFor(() -> next.equals(push.getText().toString()));
    }

    /** In a watch-together room the box entrance shows, and the add screen's search finds a video by its title to add. */
    @Test
    @SuppressWarnings("unchecked")
    public void findAVideoByTitleAndWatchItTogether() {
        AVRoomActivity room = AppRun.openOwnRoom(me, MOVIE);
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_treasure_box).getVisibility());
        AddVideoActivity add = AppRun.open(new Intent(room, AddVideoActivity.class));
        add.findViewById(R.id.search_text).performClick();
        SearchVideoActivity search = AppRun.openNext();
        ActivitySearchVideoBinding views = DataBindingUtil.findBinding(((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
        views.searchInput.setText("piano");
        RecyclerView found = views.searchResultList;
        BaseAdapter<MovieInfo> results = (BaseAdapter<MovieInfo>) found.getAdapter();
        LocalApp.waitFor(() -> !results.getData().isEmpty());
        assertEquals(1, results.getData().size());
        assertEquals("Piano evening", results.getData().get(0).title);
        AppRun.row(found, results.getHeaderLayoutCount()).performClick();
        LocalApp.waitFor(search::isFinishing); // the screen closes once the server added the video (ToastUtils may drop its toast: it repeats the one an earlier test left in its static state)
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
