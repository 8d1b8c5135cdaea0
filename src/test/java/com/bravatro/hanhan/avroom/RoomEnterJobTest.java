package com.bravatro.hanhan.avroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.moments.MomentJobTest;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.common.PermissionHelper;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.activity.RoomBlackListActivity;
import com.bravatro.hanhan.avroom.activity.RoomManagerListActivity;
import com.bravatro.hanhan.avroom.activity.RoomSettingActivity;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.avroom.room.newhomepartyroom.NewHomePartyRoomFragment;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.RoomMoreDialog;
import com.bravatro.hanhan.ui.widget.Banner;
import com.bravatro.hanhan.ui.widget.UserInfoDialog;
import com.bravatro.hanhan.ui.widget.dynamicface.DynamicFaceDialog;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.alibaba.fastjson.JSON;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_library.utils.ClickUtils;
import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Voice-room jobs from inside one's own room: 16 open it from the party tab (EnterRoomHelper ->
 * AVRoomActivity with the room fragment), 17 take a seat from the seat menu and manage a seated guest
 * from theirs, 18 send a room text and 20 send a gift from the gift panel (GiftDialogV2) of the
 * bottom bar to a guest on a seat (the first panel's guide); the bottom bar's sound button; the
 * all-server notices' banners over the room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RoomEnterJobTest {

    private long me;
    private long guest;
    private String guestPhone;
    private long other;
    private AVRoomActivity room;

    @Before
    public void openOwnRoom() {
        // each test's clock starts again, but the fast-tap guard (a static) keeps the last test's tap (the faces')
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        XChatApplication.getInstance().onPrivacyAgreed();
        guest = AppRun.setAvatar(LocalApp.login(guestPhone = LocalApp.newPhone(), "Guest")); // someone to give to: signed up on another phone
        other = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Other")); // and someone beside them
        me = LocalApp.login(LocalApp.newPhone(), "Host");
        room = AppRun.openOwnRoom(me);
    }

    @Test
    public void openOwnRoomFromThePartyTab() {
        assertEquals(me, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        assertTrue(AvRoomDataManager.get().mCurrentRoomInfo.isValid());
        Fragment shown = room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(shown instanceof NewHomePartyRoomFragment);

        touchTheActivityBanner(room);

        // the server's all-server notices (their chat room named at the app's start) come over the room as banners, each
        // line on its band with the animation behind it; a tap on the line goes to the room it names, here this one
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionHelper.START_PERMISSIONS);
        AppRun.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        LocalApp.waitFor(AllServerChatRoomUtils.getInstance()::isExistAllServerRoom);
        AllServerChatRoomUtils.getInstance().enterServerChatRoom(); // as a login does once the room is known (Host logged in before this start)
        String picture = LocalServer.baseUrl() + "/medal.png", gift = "{triggerType:2,sendUserNick:'Host',recvUserNick:'Guest',roomTitle:'Party',giftName:'Castle',giftNum:1,"
                + "sendUserAvatar:'" + picture + "',recvUserAvatar:'" + picture + "',giftUrl:'" + picture + "',roomUid:" + me
                + ",isSkipRoom:true,fullBannerPushMsg:{svgUrl:'" + picture + "',duration:3,textScrollTime:1},giftType:";
        for (String type : new String[]{"1", "3"}) { // a gift of the first level, a lucky bag
            TextView line = bannerLine(3, 32, gift + type + "}", "Host 在 Party 送给 Guest 礼物：Castle X 1");
            if (type.equals("1")) AppRun.show(room); // one picture (these frames never end a gone banner's exit, so later ones would show under it)
            ShadowToast.reset();
            AppRun.touch(line);
            assertEquals("已经在该房间里", ShadowToast.getTextOfLatestToast());
            waitForTheBannerToGo();
        }
        shadowOf(app).clearNextStartedActivities();
        AppRun.touch(bannerLine(72, 722, "{uid:" + me + ",erbanNo:1,nick:'Host',roomUid:" + me + ",roomId:1,avatar:'" + picture + "',svga:'" + picture
                + "',content:'开启了VIP房间',duration:3,isSkipRoom:true,isBlack:false}", "Host 开启了VIP房间"));
        assertEquals(me, shadowOf(app).getNextStartedActivity().getLongExtra("room_uid", 0));
        waitForTheBannerToGo();

        // a newcomer's 我的房间 (no room yet) opens the sheet of room kinds, each cell its kind's picture (点唱 ... Watch together)
        AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Newcomer"));
        AppRun.touch(AppRun.openMainOn("派对").findViewById(R.id.iv_mine_room));
        Dialog sheet = AppRun.dialogWith(R.id.rv_list);
        RecyclerView kinds = sheet.findViewById(R.id.rv_list);
        int[] colours = {0xE53935, 0x1E88E5, 0x43A047, 0xEC407A, 0xFB8C00, 0x8E24AA, 0x00897B};
        LocalApp.waitFor(() -> kinds.getChildCount() == colours.length);
        for (int i = 0; i < colours.length; i++) {
            ImageView cell = kinds.getChildAt(i).findViewById(R.id.iv_tag);
            int colour = Color.BLACK | colours[i];
            LocalApp.waitFor(() -> AppRun.shows(cell, colour));
        }
        AppRun.show(sheet);

        // the seed's Host A (her profile complete) logs in by code and goes into her room from 我的房间: her entry line names her
        LocalApp.await(CodeModel.get().sendCode("13800000001", 1));
        LocalApp.await(AuthModel.get().codeLogin("13800000001", LocalServer.smsCode("13800000001"), ""));
        View lines = AppRun.enterOwnRoom().findViewById(R.id.message_view);
        LocalApp.waitFor(() -> { // the list takes new rows in on a timer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return AppRun.texts(lines).stream().anyMatch(t -> t.contains("Host A 进入房间"));
        });
    }

    /**
     * The room's activity banner, laid out at its size under the icons of the right-hand column, shown whole once the
     * column is swiped up and touched where drawn: it opens the activity's page.
     */
    public static void touchTheActivityBanner(AVRoomActivity room) {
        Banner banner = room.findViewById(R.id.banner_bottom);
        LocalApp.waitFor(() -> banner.getViewPager().getChildCount() > 0);
        AppRun.show(room);
        View whole = room.findViewById(R.id.roomBanner);
        assertEquals(whole.getLayoutParams().height, whole.getHeight());
        ((View) whole.getParent().getParent().getParent()).scrollTo(0, 10000);
        Rect shown = new Rect();
        assertTrue(whole.getGlobalVisibleRect(shown) && shown.height() == whole.getHeight());
        AppRun.touch(banner.getViewPager().getChildAt(0));
        assertTrue(shadowOf(room).getNextStartedActivity().getStringExtra("url").endsWith("/h5/weekend-party.html"));
    }

    /** The server's notice in the all-server chat room reaches the phone: the line of the banner it brings, once it shows, on its band. */
    private TextView bannerLine(int first, int second, String data, String line) {
        NimStore.get().receive(ChatRoomMessageBuilder.createChatRoomCustomMessage(AllServerChatRoomUtils.getInstance().getRoomId(),
                new CustomAttachParser().parse(CustomAttachParser.packData(first, second, JSON.parseObject(data)))));
        View banners = room.findViewById(R.id.vg_room_notification);
        LocalApp.waitFor(() -> AppRun.texts(banners).contains(line));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the next frames lay it out and slide it in
        TextView shown = banners.findViewById(R.id.tv_content);
        View band = ((ViewGroup) shown.getParent()).getChildAt(0);
        Rect text = new Rect(), under = new Rect();
        boolean drawn = shown.getGlobalVisibleRect(text) & band.getGlobalVisibleRect(under);
        assertTrue("the line " + text + " on its band " + under, drawn && under.contains(text) && text.width() > 0);
        for (int i = 0; i < ((ViewGroup) shown.getParent()).getChildCount(); i++) { // the rest beside it (the lucky bag's word) or behind it
            View other = ((ViewGroup) shown.getParent()).getChildAt(i);
            Rect at = new Rect();
            if (other != shown && other.getGlobalVisibleRect(at) && Rect.intersects(at, text)) assertTrue("over the line: " + other, i < ((ViewGroup) shown.getParent()).indexOfChild(shown));
        }
        return shown;
    }

    /** The shown banner leaves when its time is up, after its exit animation. */
    private void waitForTheBannerToGo() {
        ViewGroup banners = room.findViewById(R.id.vg_room_notification);
        LocalApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ((ViewGroup) banners.getChildAt(0)).getChildCount() == 0;
        });
    }

    /** The guest's own app takes seat 1. */
    private void seatTheGuest() throws Exception {
        seat(guest, 1);
    }

    /** That user's own app takes the seat. */
    private void seat(long uid, int position) throws Exception {
        HttpURLConnection up = (HttpURLConnection) new URL(LocalServer.baseUrl() + "/room/mic/upmicV2").openConnection();
        up.setDoOutput(true);
        up.getOutputStream().write(("uid=" + uid + "&roomUid=" + me + "&position=" + position).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, up.getResponseCode());
        LocalApp.waitFor(() -> AvRoomDataManager.get().isOnMic(uid));
    }

    /** The owner touches the guest's seat and the item of its menu, the guest's card with the owner's actions on them. */
    private void tapOnTheGuestsSeatMenu(String item) {
        assertTrue(touchOnTheSeatMenu(AvRoomDataManager.get().getMicPosition(guest), item) instanceof UserInfoDialog);
    }

    /**
     * The guest's line in the room's chat opens their card with the owner's actions on them; its
     * @TA opens the room's input with "@Guest" filled in.
     */
    @Test
    public void theGuestsChatLineOpensTheirCardWhoseAtFillsTheInput() {
        ChatRoomMessage hello = ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), "Hello host");
        hello.setFromAccount(String.valueOf(guest));
        NimStore.get().receive(hello); // the guest's app says hello in the room
        MessageView messages = room.findViewById(R.id.message_view);
        LocalApp.waitFor(() -> { // the list takes new rows in on a timer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return messages.getLastMessage() != null && "Hello host".equals(messages.getLastMessage().getContent());
        });
        AppRun.show(room);
        RecyclerView rows = messages.findViewById(MessageView.LIST_VIEW_ID);
        AppRun.touch(rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.tv_content));
        UserInfoDialog card = AppRun.shown(UserInfoDialog.class);
        AppRun.idle(); // its buttons come in after its first layout
        AppRun.show(card);
        assertTrue(AppRun.texts(card.getWindow().getDecorView()).containsAll(List.of("Guest", "主页", "@TA", room.getString(R.string.set_manager), "踢出房间")));
        Rect actions = new Rect();
        assertTrue(card.findViewById(R.id.flex_other_buttons).getGlobalVisibleRect(actions) && actions.height() > 0);

        touchItem(card, "@TA");
        EditText input = room.findViewById(R.id.input_edit);
        LocalApp.waitFor(() -> "@Guest  ".equals(input.getText().toString()));
        assertTrue(input.isShown());
    }

    /** The owner's seat menu item on the seated guest that takes them off the seat, and its 确定. */
    private void confirmOnTheGuestsSeatMenu(String item) {
        tapOnTheGuestsSeatMenu(item);
        touchItem(AppRun.dialogWith("确定"), "确定");
        LocalApp.waitFor(() -> !AvRoomDataManager.get().isOnMic(guest));
    }

    /**
     * The owner's seat menu on the seated guest (the room's chat room is its roomId): "set as
     * manager" makes them a manager, "move off mic" frees the seat and the room's notice names them;
     * the room settings' manager list shows them and its 移除 takes them off.
     */
    @Test
    public void theOwnersSeatMenuMakesTheGuestAManagerAndMovesThemOffTheMic() throws Exception {
        // the guest's own app is in the room (its IM client entered the chat room): a manager is one of its members
        NimStore.get().enterChatRoom(String.valueOf(AvRoomDataManager.get().getRoomId()), String.valueOf(guest),
                Map.of(String.valueOf(guest), Map.of()));
        seatTheGuest();
        tapOnTheGuestsSeatMenu(room.getString(R.string.set_manager));
        LocalApp.waitFor(() -> AvRoomDataManager.get().isRoomAdmin(String.valueOf(guest)));

        tapOnTheGuestsSeatMenu(room.getString(R.string.embrace_down_mic));
        LocalApp.waitFor(() -> !AvRoomDataManager.get().isOnMic(guest));
        waitForTheRoomsNoticeNamingTheGuest(82);

        // the room settings' 管理员 row lists the manager, and its 移除 takes them off
        RoomSettingActivity setting = openTheRoomSettings();
        LocalApp.waitFor(() -> {
            AppRun.idle();
            return setting.findViewById(R.id.admin_manager).getVisibility() == View.VISIBLE;
        });
        assertTrue(!AppRun.texts(setting.getWindow().getDecorView()).contains("暂无管理员"));
        setting.findViewById(R.id.cl_admin_manager).performClick();
        RoomManagerListActivity managers = AppRun.openNext();
        LocalApp.waitFor(() -> {
            AppRun.idle();
            return AppRun.texts(managers.getWindow().getDecorView()).contains("Guest");
        });
        AppRun.show(managers);
        assertTrue(AppRun.clickText(AppRun.row(managers.findViewById(R.id.recycler_view), 0), "移除"));
        LocalApp.waitFor(() -> !AvRoomDataManager.get().isRoomAdmin(String.valueOf(guest)));
        AppRun.idle();
        assertTrue(!AppRun.texts(managers.getWindow().getDecorView()).contains("Guest"));
    }

    /** The room's chat shows the seat notice of that kind (RoomQueueMsgAttachment's second) naming the guest. */
    private void waitForTheRoomsNoticeNamingTheGuest(int kind) {
        MessageView messages = room.findViewById(R.id.message_view);
        LocalApp.waitFor(() -> { // the list takes new rows in on a timer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return messages.getLastMessage() != null && messages.getLastMessage().getAttachment() instanceof RoomQueueMsgAttachment
                    && ((RoomQueueMsgAttachment) messages.getLastMessage().getAttachment()).getSecond() == kind
                    && "Guest".equals(((RoomQueueMsgAttachment) messages.getLastMessage().getAttachment()).targetNick);
        });
    }

    /** More -> room settings. */
    private RoomSettingActivity openTheRoomSettings() {
        room.findViewById(R.id.icon_more).performClick();
        AppRun.idle();
        assertTrue(AppRun.clickText(AppRun.shown(RoomMoreDialog.class).getWindow().getDecorView(), room.getString(R.string.room_setting)));
        AppRun.idle();
        return AppRun.openNext();
    }

    /**
     * The owner's seat menu blacklists the seated guest in the room's chat room and takes them off
     * the seat, and the room's notice names them; the room settings' blacklist (more -> room
     * settings -> blacklist) lists them, and its 移除 takes them off it.
     */
    @Test
    public void theOwnersSeatMenuBlacklistsTheGuestAndTheBlacklistTakesThemOff() throws Exception {
        seatTheGuest();
        confirmOnTheGuestsSeatMenu("加入黑名单");
        assertTrue(guestIsBlacklisted());
        waitForTheRoomsNoticeNamingTheGuest(182);

        RoomSettingActivity setting = openTheRoomSettings();
        setting.findViewById(R.id.black_layout).performClick();
        RoomBlackListActivity blacklist = AppRun.openNext();
        RecyclerView rows = blacklist.findViewById(R.id.recycler_view);
        LocalApp.waitFor(() -> {
            AppRun.idle();
            return AppRun.texts(blacklist.getWindow().getDecorView()).contains("Guest");
        });
        AppRun.show(blacklist);
        assertTrue(AppRun.clickText(AppRun.row(rows, 0), "移除"));
        LocalApp.waitFor(() -> !guestIsBlacklisted());
        AppRun.idle();
        assertTrue(!AppRun.texts(blacklist.getWindow().getDecorView()).contains("Guest"));
    }

    /** Whether the room's chat room has the guest on its blacklist. */
    private boolean guestIsBlacklisted() {
        List<ChatRoomMember> found = new ArrayList<>();
        NIMChatRoomSDK.getChatRoomService().fetchRoomMembersByIds(String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId()),
                Collections.singletonList(String.valueOf(guest))).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
            @Override
            public void onResult(int code, List<ChatRoomMember> members, Throwable exception) {
                found.addAll(members);
            }
        });
        return found.get(0).isInBlackList();
    }

    /**
     * The owner, on a seat of their own, gives a Rose from the bottom bar's gift panel to the one
     * guest picked of the two seated: it costs one Rose, reaches that guest alone, and the room's
     * chat shows it; then one to each seated guest with 全麦, which the chat shows as all-mic.
     */
    @Test
    public void aGiftFromTheGiftPanelReachesTheGuestOnASeat() throws Exception {
        takeTheFirstFreeSeat();
        seatTheGuest();
        seat(other, 2);
        double gold = LocalApp.await(PayModel.get().getWalletInfo(me)).getGoldNum();

        room.findViewById(R.id.icon_room_send_gift).performClick();
        AppRun.idle();
        GiftDialogV2 panel = AppRun.shown(GiftDialogV2.class);
        // the first panel's guide stands over 赠送 with its hint; its close closes it
        LocalApp.waitFor(() -> panel.findViewById(R.id.iv_close) != null);
        View guide = (View) panel.findViewById(R.id.iv_close).getParent();
        AppRun.show(panel);
        Rect hint = new Rect(), send = new Rect();
        boolean drawn = guide.getGlobalVisibleRect(hint) & panel.findViewById(R.id.tv_click_send).getGlobalVisibleRect(send);
        assertTrue("the guide " + hint + " above 赠送 " + send, drawn && hint.bottom <= send.top && hint.right == send.right);
        assertEquals(List.of("选好礼物，点这里赠送"), AppRun.texts(guide));
        AppRun.touch(panel.findViewById(R.id.iv_close));
        assertTrue(!guide.isShown());
        RecyclerView gifts = firstFilledList(panel.findViewById(R.id.vp_gift));
        gifts.getChildAt(0).performClick(); // the first gift (Rose, 1 gold)
        panel.findViewById(R.id.tv_num).performClick(); // its count picker reads each count: one Rose
        assertTrue(AppRun.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "1 一心一意"));
        RecyclerView members = panel.findViewById(R.id.rv_member); // the seat row, with no seat picked yet
        assertTrue(members.isShown());
        int row = AvRoomDataManager.get().getMicPosition(guest) + 1; // row 0 is the owner's seat
        members.scrollToPosition(row);
        members.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        members.layout(0, 0, 1080, 200);
        members.findViewHolderForAdapterPosition(row).itemView.performClick();
        panel.findViewById(R.id.tv_click_send).performClick();
        AppRun.idle();
        assertEquals(ShadowToast.getTextOfLatestToast(), gold - 1, LocalApp.await(PayModel.get().getWalletInfo(me)).getGoldNum(), 0);
        assertEquals(1, LocalApp.await(PayModel.get().getWalletInfo(guest)).getDiamondNum(), 0); // the Rose's worth reached the guest
        assertEquals(0, LocalApp.await(PayModel.get().getWalletInfo(other)).getDiamondNum(), 0); // and no one else

        MessageView messages = room.findViewById(R.id.message_view);
        LocalApp.waitFor(() -> { // the list takes new rows in on a timer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return AppRun.texts(messages).stream().anyMatch(t -> t.startsWith("Host 打赏 Guest ") && t.endsWith("Rose X 1"));
        });

        panel.findViewById(R.id.tv_all_mic).performClick(); // 全麦: a Rose to each guest seated
        panel.findViewById(R.id.tv_click_send).performClick();
        AppRun.idle();
        assertEquals(gold - 3, LocalApp.await(PayModel.get().getWalletInfo(me)).getGoldNum(), 0);
        assertEquals(1, LocalApp.await(PayModel.get().getWalletInfo(other)).getDiamondNum(), 0);
        LocalApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return AppRun.texts(messages).stream().anyMatch(t -> t.startsWith("Host 全麦打赏 ") && t.endsWith("Rose X 1"));
        });

        // the room's quick gift to every seat: its 取消 closes it, its 赠送 gives each seated guest the Rose and shows the prize's group
        panel.dismiss();
        AppRun.touch(room.findViewById(R.id.v_quick_send_gift));
        Dialog quick = AppRun.dialogWith("全麦礼物");
        AppRun.show(quick);
        assertEquals(List.of("全麦礼物", "Rose", "礼物总额: 2金豆", "取消", "赠送"), AppRun.texts(quick.getWindow().getDecorView()));
        AppRun.touch(quick.findViewById(R.id.btn_cancel));
        assertTrue(!quick.isShowing());
        AppRun.touch(room.findViewById(R.id.v_quick_send_gift));
        AppRun.touch(AppRun.dialogWith("全麦礼物").findViewById(R.id.btn_ok));
        AppRun.dialogWith("Join group 808080 for a prize");
        assertEquals(gold - 5, LocalApp.await(PayModel.get().getWalletInfo(me)).getGoldNum(), 0);
        assertEquals(2, LocalApp.await(PayModel.get().getWalletInfo(other)).getDiamondNum(), 0);
    }

    /** The owner taps the first seat, free, and its 上麦 with a finger: the menu's items stand one under another. */
    private void takeTheFirstFreeSeat() {
        touchOnTheSeatMenu(0, "上麦"); // an empty seat
        LocalApp.waitFor(() -> AvRoomDataManager.get().isOnMic(me));
    }

    /** The owner touches the seat at that position and the item of its menu, where drawn; the menu. */
    private Dialog touchOnTheSeatMenu(int position, String text) {
        AppRun.show(room);
        touchSeat(room, position);
        Dialog menu = AppRun.dialogWith(text);
        touchItem(menu, text);
        return menu;
    }

    /** A finger on the dialog's item that reads the text (not one that holds it, 抱人上麦), where it is drawn. */
    public static void touchItem(Dialog dialog, String text) {
        AppRun.show(dialog);
        AppRun.touch(MomentJobTest.find(dialog.getWindow().getDecorView(), text));
    }

    /**
     * The owner's seat menus lock seat 7 and close the seated guest's mic (seat 1). In the guest's own app, come into
     * the room, a touch on seat 7 gives 该麦位已被锁, and takes it once the owner's app unlocks it; back on seat 1 her
     * sound is off, and on again when the owner's app opens it.
     */
    @Test
    public void theOwnersSeatLockAndMuteReachTheGuestsApp() throws Exception {
        seatTheGuest();
        touchOnTheSeatMenu(1, room.getString(R.string.forbid_mic));
        touchOnTheSeatMenu(7, room.getString(R.string.lock_mic));
        LocalApp.waitFor(() -> AvRoomDataManager.get().mMicQueueMemberMap.get(7).mRoomMicInfo.isMicLock()
                && AvRoomDataManager.get().mMicQueueMemberMap.get(1).mRoomMicInfo.isMicMute());
        LocalApp.post("/room/update", "uid=" + me + "&title=Locked seat"); // a title the party tab shows it by
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
        LocalApp.login(guestPhone, "Guest"); // the guest's own app comes in (she still sits on seat 1)
        AVRoomActivity in = AppRun.visitRoom("Locked seat");
        AppRun.show(in);
        touchSeat(in, 7);
        assertEquals("该麦位已被锁", ShadowToast.getTextOfLatestToast());
        LocalApp.post("/room/mic/lock", "uid=" + me + "&roomUid=" + me + "&position=7&state=0"); // the owner's app unlocks it
        LocalApp.waitFor(() -> !AvRoomDataManager.get().mMicQueueMemberMap.get(7).mRoomMicInfo.isMicLock());
        touchSeat(in, 7);
        LocalApp.waitFor(() -> AvRoomDataManager.get().getMicPosition(guest) == 7);
        assertTrue(!AudioEngineManager.get().isMute);
        touchSeat(in, 1);
        LocalApp.waitFor(() -> AudioEngineManager.get().isMute);
        LocalApp.post("/room/mic/mute", "uid=" + me + "&roomUid=" + me + "&position=1&state=0"); // and opens seat 1
        LocalApp.waitFor(() -> !AudioEngineManager.get().isMute);
    }

    /** An unlock asked while no room is current sends nothing; the seat menu's 解锁 afterwards still unlocks the locked seat. */
    @Test
    public void theSeatMenuUnlocksASeatAfterAnUnlockWithNoRoom() {
        touchOnTheSeatMenu(7, room.getString(R.string.lock_mic));
        LocalApp.waitFor(() -> AvRoomDataManager.get().mMicQueueMemberMap.get(7).mRoomMicInfo.isMicLock());
        NewHomePartyRoomFragment shown = (NewHomePartyRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        RoomInfo current = AvRoomDataManager.get().mCurrentRoomInfo;
        AvRoomDataManager.get().mCurrentRoomInfo = null; // no room current, as between two rooms
        shown.getMvpPresenter().unlockMic(7);
        AvRoomDataManager.get().mCurrentRoomInfo = current;
        touchOnTheSeatMenu(7, room.getString(R.string.unlock_mic));
        LocalApp.waitFor(() -> !AvRoomDataManager.get().mMicQueueMemberMap.get(7).mRoomMicInfo.isMicLock());
    }

    /** A finger on the seat at that position (drawn where the room laid it out). */
    public static void touchSeat(AVRoomActivity room, int position) {
        RecyclerView seats = room.findViewById(R.id.recycler_view);
        AppRun.touch(seats.findViewHolderForAdapterPosition(position + 1).itemView.findViewById(R.id.micro_layout));
    }

    /**
     * The owner's seat menu kicks the seated guest out of the room; the room's notice names them with
     * their ID, and the others keep their seats.
     */
    @Test
    public void theOwnersSeatMenuKicksTheGuestOutWithTheirIdInTheNotice() throws Exception {
        takeTheFirstFreeSeat(); // positions 0, 1, 2 taken in this order: the guest's (1) is the server's seat with one on either side
        seatTheGuest();
        seat(other, 2);
        confirmOnTheGuestsSeatMenu("踢出房间");
        MessageView messages = room.findViewById(R.id.message_view);
        LocalApp.waitFor(() -> { // the list takes new rows in on a timer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return AppRun.texts(messages).contains("Guest（" + guest + "） 被踢出房间 ");
        });
        AppRun.show(room);
        assertTrue(AppRun.texts(AppRun.row(room.findViewById(R.id.recycler_view), 3)).contains("Other")); // still on position 2
    }

    private static RecyclerView firstFilledList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) return (RecyclerView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstFilledList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theOwnerTakesASeatAndLeavesItFromTheSeatMenus() {
        takeTheFirstFreeSeat();
        int position = AvRoomDataManager.get().getMicPosition(me);
        assertEquals(String.valueOf(me), AvRoomDataManager.get().mMicQueueMemberMap.get(position).mChatRoomMember.getAccount());
        assertTrue(LocalApp.await(AvRoomModel.get().queryRoomMicInfo(String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId())))
                .stream().anyMatch(seat -> seat.key.equals(String.valueOf(position)) && seat.value.contains(String.valueOf(me))));

        // seated, the face panel draws the seated users' faces under its tab strip
        room.findViewById(R.id.icon_room_face).performClick();
        AppRun.idle();
        DynamicFaceDialog faces = AppRun.shown(DynamicFaceDialog.class);
        AppRun.show(faces);
        RecyclerView grid = faces.findViewById(R.id.recycler_view);
        assertEquals(List.of("Smile", "Wave", "Dice"), AppRun.texts(grid));
        Rect shown = new Rect();
        assertTrue(grid.getChildAt(1).getGlobalVisibleRect(shown) && shown.height() > 0 && shown.bottom <= faces.getWindow().getDecorView().getHeight());
        // a face shows on one's seat for a while; the dice rolls (2 s), then shows one of its six results
        grid.getChildAt(0).performClick();
        LocalApp.waitFor(() -> seatPictures().contains(0xFFFF80AB));
        LocalApp.waitFor(() -> seatPictures().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a tap a second later counts
        List<Integer> results = List.of(0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA);
        long thrown = SystemClock.uptimeMillis();
        grid.getChildAt(2).performClick();
        LocalApp.waitFor(() -> seatPictures().size() == 1 && results.contains(seatPictures().get(0)));
        assertTrue(SystemClock.uptimeMillis() - thrown >= 2000);
        faces.dismiss();

        touchOnTheSeatMenu(0, room.getString(R.string.down_mic_text)); // now one's own seat: its menu steps down
        LocalApp.waitFor(() -> !AvRoomDataManager.get().isOnMic(me));
    }

    /** The colour at the middle of each picture shown on the seats' face layer (MicroView's views over the seats). */
    private List<Integer> seatPictures() {
        ViewGroup layer = (ViewGroup) room.findViewById(R.id.recycler_view).getParent().getParent();
        List<Integer> colours = new ArrayList<>();
        for (int i = 0; i < layer.getChildCount(); i++) {
            Drawable shown = layer.getChildAt(i) instanceof ImageView ? ((ImageView) layer.getChildAt(i)).getDrawable() : null;
            if (shown instanceof TransitionDrawable) shown = ((TransitionDrawable) shown).getDrawable(1);
            if (!(shown instanceof BitmapDrawable)) continue;
            Bitmap picture = ((BitmapDrawable) shown).getBitmap();
            colours.add(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        }
        return colours;
    }

    /** The bottom bar's sound button turns the room's sound off and on, and shows which. */
    @Test
    public void theSoundButtonTurnsTheRoomsSoundOffAndOn() {
        ImageView sound = room.findViewById(R.id.icon_room_open_remote_mic);
        sound.performClick();
        AppRun.idle();
        assertTrue(AudioEngineManager.get().isRemoteMute());
        assertTrue(shows(sound, R.drawable.icon_remote_mute_close));
        AppRun.show(room);
        sound.performClick();
        AppRun.idle();
        assertTrue(!AudioEngineManager.get().isRemoteMute());
        assertTrue(shows(sound, R.drawable.icon_remote_mute_open));
    }

    private boolean shows(ImageView image, int drawable) {
        return image.getDrawable().getConstantState() == room.getDrawable(drawable).getConstantState();
    }

    @Test
    public void aSentRoomTextShowsInTheMessageList() {
        room.findViewById(R.id.icon_room_send_msg).performClick();
        ((EditText) room.findViewById(R.id.input_edit)).setText("Hello room");
        room.findViewById(R.id.input_send).performClick();
        AppRun.idle();
        MessageView messages = room.findViewById(R.id.message_view);
        LocalApp.waitFor(() -> { // the list takes new rows in on a timer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return messages.getLastMessage() != null && "Hello room".equals(messages.getLastMessage().getContent());
        });
        assertEquals("", ((EditText) room.findViewById(R.id.input_edit)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // rows still on their way come in
        MessageView.MessageAdapter rows = (MessageView.MessageAdapter) ((RecyclerView) messages.findViewById(MessageView.LIST_VIEW_ID)).getAdapter();
        assertEquals(1, rows.getData().stream().filter(m -> "Hello room".equals(m.getContent())).count()); // shown once

        // off a seat, the face panel shows the VIP faces; one tapped without VIP brings the hint: its close closes it, its 立即开通 opens the VIP page
        room.findViewById(R.id.icon_room_face).performClick();
        AppRun.idle();
        RecyclerView vipFaces = AppRun.shown(DynamicFaceDialog.class).findViewById(R.id.recycler_view);
        assertEquals(List.of("Crown"), AppRun.texts(vipFaces));
        vipFaces.getChildAt(0).performClick();
        AppRun.idle();
        Dialog hint = AppRun.dialogWith("立即开通");
        AppRun.show(hint);
        assertEquals(List.of("尊贵VIP表情", "您还没有开通VIP权限", "开通VIP", "即可使用", "立即开通"), AppRun.texts(hint.getWindow().getDecorView()));
        AppRun.touch(hint.findViewById(R.id.close_button));
        assertTrue(!hint.isShowing());
        vipFaces.getChildAt(0).performClick();
        AppRun.idle();
        AppRun.touch(AppRun.dialogWith("立即开通").findViewById(R.id.open_button));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url").endsWith("#/vip"));
    }
}
