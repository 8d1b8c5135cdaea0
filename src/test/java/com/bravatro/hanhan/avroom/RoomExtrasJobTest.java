package com.bravatro.hanhan.avroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.activity.RoomMsgActivity;
import com.bravatro.hanhan.avroom.activity.ShareRoomToFriendActivity;
import com.bravatro.hanhan.avroom.adapter.RoomShareToFriendListAdapter;
import com.bravatro.hanhan.avroom.dialog.RoomCheckInDialog;
import com.bravatro.hanhan.avroom.fragment.OnlineUserDialogFragment;
import com.bravatro.hanhan.avroom.viewmodel.RoomCheckInVm;
import com.bravatro.hanhan.room.widget.RoomNotificationView;
import com.bravatro.hanhan.team.view.NimTeamRoomMessageActivity;
import com.bravatro.hanhan.ui.im.MessageListJobTest;
import com.bravatro.hanhan.ui.im.PrivateChatJobTest;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.SubscriptionRoomActivity;
import com.bravatro.hanhan.ui.im.recent.RecentContactsFragment;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.bean.RoomCheckInAward;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.google.gson.Gson;
import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.List;

/**
 * Job 28, room extras from inside one's own room: check-in awards (the room's check-in view and
 * RoomCheckInDialog), the online list (OnlineUserDialogFragment), the room's message panel
 * (RoomMsgActivity) and sharing the room to a friend (the room's share, ShareRoomToFriendActivity).
 * The online list has no opener in the app, so it is opened the way its nearest caller would (see
 * its test). Convene: dialog/ConveneJobTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RoomExtrasJobTest {

    private long me;
    private long friend;
    private String friendPhone;
    private AVRoomActivity room;

    @Before
    public void openOwnRoomWithAMessageFromAFriend() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String myPhone = LocalApp.newPhone();
        me = LocalApp.login(myPhone, "Host");
        friendPhone = LocalApp.newPhone();
        friend = AppRun.setAvatar(LocalApp.login(friendPhone, "Friend")); // the friend's app writes to the host
        LocalApp.await(IMNetEaseManager.get().sendMessage(
                MessageBuilder.createTextMessage(String.valueOf(me), SessionTypeEnum.P2P, "Hi host")));
        LocalApp.login(myPhone, "Host");
        room = AppRun.openOwnRoom(me);
    }

    /** Issue 102: all-server couple notices queue on the room screen; one that cannot show (no pictures) does not hold up the one after it. */
    @Test
    public void aNoticeThatCannotShowLetsTheNextOneShow() {
        String picture = LocalServer.baseUrl() + "/medal.png";
        RoomNotificationView notices = room.findViewById(R.id.vg_room_notification);
        notices.addGiftNotification(couple(picture, "Amy"), 4); // shows for its second
        notices.addGiftNotification(couple("", "Bob"), 4);
        notices.addGiftNotification(couple(picture, "Cat"), 4);
        LocalApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the banners' slide out
            return AppRun.texts(notices).stream().anyMatch(text -> text.startsWith("Cat 和 Ben"));
        });
    }

    private static AllServiceGiftProtocol.DataBean couple(String picture, String nick) {
        return new Gson().fromJson("{svga:'" + picture + "',avatar1:'" + picture + "',avatar2:'" + picture
                + "',nick1:" + nick + ",nick2:Ben,scene:相亲,duration:1}", AllServiceGiftProtocol.DataBean.class);
    }

    /**
     * The room entry's first check-in step counts down in the room's check-in view; at its end the
     * room claims the step's awards (RoomCheckInVm) and shows them (RoomCheckInDialog); a step's
     * awards are taken once.
     */
    @Test
    public void aCheckInStepGivesItsAwardsOnce() {
        TextView timer = room.findViewById(R.id.tv_checkin_timer);
        assertEquals(View.VISIBLE, room.findViewById(R.id.fl_checkin_view).getVisibility());
        LocalApp.waitFor(() -> timer.getText().length() > 0); // the server has started the countdown
        RoomInInfo.RoomPunchDetailsVo step = AvRoomDataManager.get().mRoomPunchDetailsVoList.get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(step.getRoomCountDown()));
        RoomCheckInDialog dialog = AppRun.shown(RoomCheckInDialog.class);
        AppRun.show(dialog);
        assertEquals("Rose ×3", ((TextView) dialog.findViewById(R.id.reward_name1)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.fl_reword_2).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dialog.findViewById(R.id.tv_checkin_use).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("?roomUid=" + me + "&punchId=" + step.getPunchId()));
        TestObserver<List<RoomCheckInAward>> again = new RoomCheckInVm().receiveAward(step.getPunchDetailId(), step.getPunchId(), step.getSeqNo()).test();
        LocalApp.waitFor(again::isTerminated);
        assertEquals(1, again.errorCount());
    }

    /** The online list (as the room's rank panel hosts it, here in its own dialog) shows who is in the room. */
    @Test
    public void theOnlineListShowsTheOwnerInTheRoom() {
        new OnlineUserDialogFragment().show(room.getSupportFragmentManager(), "online");
        AppRun.idle();
        Fragment dialog = room.getSupportFragmentManager().findFragmentByTag("online");
        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view);
        LocalApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> row = AppRun.texts(AppRun.row(list, 0));
        assertTrue(row.toString(), row.contains("Host"));
    }

    /**
     * The bottom bar's message icon opens the room's message panel, which lists the friend's message
     * with the friend's avatar and, in its row of followed users, the friend's avatar. Its 订阅消息
     * header lists the system account's chat and the official group, each a chat inside the room.
     */
    @Test
    public void theRoomMessagePanelListsAFriendsMessage() {
        LocalApp.await(AttentionModel.get().addAttention(me, friend)); // the host follows the friend
        String official = String.valueOf(NimP2PMessageActivity.OFFICIAL_UID); // the official account's group, listed under 订阅消息
        NimStore.get().updateTeam(official, "官方群", List.of(official, String.valueOf(me)));
        NimStore.get().receive(from(official, SessionTypeEnum.Team, "今晚八点开播"));
        NimStore.get().receive(from(String.valueOf(NimP2PMessageActivity.SYSTEM_UID), SessionTypeEnum.P2P, "欢迎来到房间"));
        RoomMsgActivity panel = openMessagePanel();
        RecyclerView recents = recentsOf(panel);
        List<String> texts = AppRun.texts(AppRun.row(recents, 1));
        assertTrue(texts.toString(), texts.contains("Friend") && texts.stream().anyMatch(t -> t.contains("Hi host")));
        AppRun.waitForTheMedal(AppRun.row(recents, 1).findViewById(R.id.img_head));

        RecyclerView following = panel.findViewById(R.id.rv_msg_live_list);
        LocalApp.waitFor(() -> following.getAdapter().getItemCount() > 0);
        AppRun.waitForTheMedal(AppRun.row(following, 0).findViewById(R.id.iv_avatar));

        // 订阅消息: the chats under a bar with back and title; each chat under a bar with back and name, its input at the foot
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MessageListJobTest.tap(recents, panel.findViewById(R.id.cl_subscription));
        SubscriptionRoomActivity subscriptions = AppRun.openNext();
        RecyclerView chats = subscriptions.findViewById(R.id.recycler_view);
        LocalApp.waitFor(() -> chats.getChildCount() == 2);
        AppRun.show(subscriptions);
        assertTrue(top(subscriptions.findViewById(R.id.ivSubscriptionBack)) < top(chats));
        NimTeamRoomMessageActivity team = openChat(chats, "今晚八点开播");
        assertEquals("官方群(2人)", ((TextView) team.findViewById(R.id.tv_toolbar_title)).getText().toString());
        barOnTopInputAtFoot(team, R.id.tv_toolbar_title);
        NimRoomP2PMessageActivity system = openChat(chats, "欢迎来到房间");
        assertEquals(List.of("系统消息"), AppRun.texts(system.findViewById(R.id.tags_userName)));
        barOnTopInputAtFoot(system, R.id.tags_userName);
        AppRun.touch(subscriptions.findViewById(R.id.ivSubscriptionBack));
        assertTrue(subscriptions.isFinishing());
    }

    /** The room's bottom bar's message icon, tapped: the room's message panel. */
    private RoomMsgActivity openMessagePanel() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        room.findViewById(R.id.vg_room_message).performClick();
        RoomMsgActivity panel = AppRun.openNext();
        AppRun.idle();
        return panel;
    }

    /** The panel's 消息 list, once it has its sessions (under its header). */
    private static RecyclerView recentsOf(RoomMsgActivity panel) {
        Fragment messages = panel.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecentContactsFragment).findFirst().get();
        RecyclerView recents = messages.getView().findViewById(R.id.recycler_view);
        LocalApp.waitFor(() -> { // the panel asks for the sessions a moment after it opens
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return recents.getAdapter() != null && recents.getAdapter().getItemCount() > 1;
        });
        return recents;
    }

    /** A message from another account's app in that session. */
    private static IMMessage from(String sender, SessionTypeEnum type, String text) {
        IMMessage message = MessageBuilder.createTextMessage(sender, type, text);
        message.setFromAccount(sender);
        return message;
    }

    /** The chat that the list's row showing the text opens when touched; it shows the message. */
    private static <T extends Activity> T openChat(RecyclerView chats, String text) {
        View row = null;
        for (int i = 0; i < chats.getChildCount(); i++) if (AppRun.texts(chats.getChildAt(i)).contains(text)) row = chats.getChildAt(i);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.touch(row);
        T chat = AppRun.openNext();
        View messages = chat.findViewById(R.id.message_fragment_container);
        LocalApp.waitFor(() -> AppRun.texts(messages).contains(text));
        AppRun.show(chat);
        return chat;
    }

    /** The back arrow and the name in a bar above the messages, which fill the screen down to the input; the arrow closes the chat. */
    private static void barOnTopInputAtFoot(Activity chat, int name) {
        View messages = chat.findViewById(R.id.message_fragment_container), back = chat.findViewById(R.id.iv_back);
        assertTrue(top(back) < top(messages) && top(chat.findViewById(name)) < top(messages));
        int screen = chat.getWindow().getDecorView().getHeight();
        assertTrue(top(PrivateChatJobTest.find(messages, EditText.class)) > screen * 9 / 10);
        AppRun.touch(back);
        assertTrue(chat.isFinishing());
        AppRun.close(chat);
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * The room's share (ShareDialog) ends its friend row with "more friends": the room's friend
     * picker (ShareRoomToFriendActivity), whose pick the room screen sends the room card to.
     */
    @Test
    public void sharingTheRoomToAFriendSendsThemTheRoomCard() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        room.findViewById(R.id.iv_share).performClick();
        AppRun.idle();
        Fragment roomFragment = room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        ShareDialog share = (ShareDialog) roomFragment.getChildFragmentManager().findFragmentByTag("shareRoom");
        AppRun.show(share.getDialog());
        RecyclerView friends = share.getDialog().findViewById(R.id.rv_friend);
        LocalApp.waitFor(() -> friends.getAdapter().getItemCount() > 1); // the friend who wrote, then "more friends"
        ((ViewGroup) AppRun.row(friends, friends.getAdapter().getItemCount() - 1)).getChildAt(0).performClick();
        Intent next; // the dialog also starts its own friend picker, SelectFriendActivity, for the same pick
        do next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!ShareRoomToFriendActivity.class.getName().equals(next.getComponent().getClassName()));
        ShareRoomToFriendActivity picker = AppRun.open(next);
        RecyclerView rows = picker.findViewById(R.id.recycler_view);
        LocalApp.waitFor(() -> rows.getAdapter().getItemCount() > 1);
        AppRun.row(rows, 1); // the list's end asks for the followed users as well; their page comes in before the tap
        LocalApp.waitFor(() -> ((RoomShareToFriendListAdapter) rows.getAdapter()).getData().stream().anyMatch(b -> "我的关注".equals(b.getTypeName())));
        assertTrue(AppRun.clickText(AppRun.row(rows, 1), "Friend")); // the friend who wrote last, under recent contacts
        AppRun.idle();
        AppRun.dialogWith(R.id.btn_ok).findViewById(R.id.btn_ok).performClick();
        assertTrue(picker.isFinishing());
        ShadowActivity.IntentForResult request; // the picker's answer to its own request (not to the dialog's picker's)
        do request = shadowOf(room).getNextStartedActivityForResult();
        while (!ShareRoomToFriendActivity.class.getName().equals(request.intent.getComponent().getClassName()));
        shadowOf(room).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.idle();

        // the host's own chat with the friend (the room's 消息, the friend's row): the card's white title on its bubble; a touch goes to the room
        RecyclerView recents = recentsOf(openMessagePanel());
        MessageListJobTest.tap(recents, AppRun.row(recents, 1).findViewById(R.id.tv_user_nick));
        NimP2PMessageActivity chat = AppRun.openNext();
        RecyclerView messages = PrivateChatJobTest.find(chat.getWindow().getDecorView(), RecyclerView.class);
        String title = AvRoomDataManager.get().mCurrentRoomInfo.getTitle();
        LocalApp.waitFor(() -> AppRun.texts(messages).contains(title));
        AppRun.show(chat);
        TextView card = null;
        for (int i = 0; i < messages.getChildCount(); i++) if (AppRun.texts(messages.getChildAt(i)).contains(title)) card = messages.getChildAt(i).findViewById(R.id.tv_nick);
        assertEquals(Color.WHITE, card.getCurrentTextColor());
        assertTrue(Color.luminance(colourBehind(card)) < 0.5f); // a bubble dark enough to read the white title on
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.touch(card);
        assertEquals(me, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("room_uid", 0));

        LocalApp.login(friendPhone, "Friend"); // the friend's own app: its session with the host holds the room card
        LocalApp.waitFor(() -> NIMClient.getService(MsgService.class).queryRecentContactsBlock().stream().anyMatch(r ->
                r.getContactId().equals(String.valueOf(me)) && r.getAttachment() instanceof RoomInfoAttachment
                        && ((RoomInfoAttachment) r.getAttachment()).roomInfo.getUid() == me));
    }

    /** The colour the screen shows just inside the view's top-left corner: what lies behind its text. */
    public static int colourBehind(View view) {
        View window = view.getRootView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return screen.getPixel(at[0] + 1, at[1] + 1);
    }
}
