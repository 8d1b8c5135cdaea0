package com.bravatro.hanhan.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.home.fragment.ContactsFragment;
import com.bravatro.hanhan.moments.MomentJobTest;
import com.bravatro.hanhan.ui.im.friend.FriendListFragment;
import com.bravatro.hanhan.ui.im.avtivity.MsgListActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.SubscriptionActivity;
import com.bravatro.hanhan.ui.im.recent.SubscriptionFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.MainTabLayout;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;
import com.mellador.siyu.circle.viewmodel.CommentVm;
import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 32: a message from another account shows in the message tab's list and opens its chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class MessageListJobTest {

    @Test
    public void incomingMessageIsListedInTheMessageTabAndOpensTheChat() throws IOException {
        XChatApplication.getInstance().onPrivacyAgreed();
        String myPhone = LocalApp.newPhone();
        long me = LocalApp.login(myPhone, "Me");
        long quiet = LocalApp.login(LocalApp.newPhone(), "Quiet"); // no picture
        long friend = LocalApp.login(LocalApp.newPhone(), "Friend");
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(String.valueOf(me), SessionTypeEnum.P2P, "今晚八点房间见"), false);
        LocalApp.login(myPhone, "Me");

        MainActivity main = AppRun.openMsgTab();
        List<String> shown = AppRun.texts(main.getWindow().getDecorView());
        assertTrue(shown.contains("今晚八点房间见"));
        assertTrue(shown.contains("Friend"));

        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("MsgRootFragment").getView()
                .findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (AppRun.texts(list.getChildAt(i)).contains("今晚八点房间见")) row = list.getChildViewHolder(list.getChildAt(i));
        }
        ImageView avatar = row.itemView.findViewById(R.id.img_head); // the friend's new picture (the gold medal) shows in the row
        LocalApp.post("/user/v2/edit", "uid=" + friend + "&avatar=" + LocalServer.baseUrl() + "/medal.png");
        AppRun.waitForTheMedal(avatar);
        IMMessage hello = MessageBuilder.createTextMessage(String.valueOf(me), SessionTypeEnum.P2P, "在吗");
        hello.setFromAccount(String.valueOf(quiet));
        NimStore.get().receive(hello); // Quiet's row goes on top, in the row that showed the friend's picture
        LocalApp.waitFor(() -> { // the list refreshes at most every 500 ms
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return AppRun.texts(AppRun.row(list, 1)).contains("在吗");
        });
        AppRun.idle();
        assertFalse(AppRun.showsTheMedal(AppRun.row(list, 1).findViewById(R.id.img_head)));
        row = list.getChildViewHolder(AppRun.row(list, 2));
        tap(list, row.itemView.findViewById(R.id.tv_msg_content));
        NimP2PMessageActivity chat = AppRun.openNext();
        assertEquals(String.valueOf(friend), chat.getIntent().getStringExtra("account"));
        assertTrue(AppRun.texts(chat.getWindow().getDecorView()).contains("今晚八点房间见"));
        AppRun.close(chat);
        AppRun.backTo(main);
        IMMessage picture = MessageBuilder.createImageMessage(String.valueOf(friend), SessionTypeEnum.P2P, new File(MomentJobTest.photo()));
        IMMessage card = MessageBuilder.createCustomMessage(String.valueOf(quiet), SessionTypeEnum.P2P, new ShareCircleAttachment()); // a shared moment
        for (IMMessage last : List.of(picture, card)) { // Issue 88.3: the row of a chat ending in a picture or a card names it
            last.setFromAccount(last.getSessionId());
            NimStore.get().receive(last);
            LocalApp.waitFor(() -> { // the sender's row goes on top
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return AppRun.texts(AppRun.row(list, 1)).contains(last == card ? "Quiet" : "Friend");
            });
            assertEquals(List.of(last == card ? "[自定义消息]" : "[图片]"), AppRun.texts(AppRun.row(list, 1).findViewById(R.id.tv_msg_content)));
        }
    }

    /**
     * Issue 67.6: the message tab's badge counts the unread messages, drops once a chat is read and rises as new ones come.
     * Issue 70.1: the 订阅消息 (系统消息's) unread count in it too, as the list loads, as one comes and once it is read.
     */
    @Test
    public void theMessageTabBadgeFollowsReadsAndNewMessages() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String myPhone = LocalApp.newPhone();
        LocalApp.login(myPhone, "Me");
        long chatty = LocalApp.login(LocalApp.newPhone(), "Chatty"), brief = LocalApp.login(LocalApp.newPhone(), "Brief");
        LocalApp.login(myPhone, "Me");
        for (int i = 0; i < 7; i++) NimStore.get().receive(from(i < 5 ? chatty : brief, "消息" + i));
        NimStore.get().receive(from(NimP2PMessageActivity.SYSTEM_UID, "家族邀请"));
        MainActivity main = AppRun.openMsgTab();
        View tab = ((MainTabLayout) main.findViewById(R.id.main_tab_layout)).mMsgTab;
        assertEquals(List.of("消息", "8"), AppRun.texts(tab));
        assertTrue(main.findViewById(R.id.unread_number_subsc).getLeft() > main.findViewById(R.id.tv_time).getRight()); // 订阅消息's 1 beside its time

        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("MsgRootFragment").getView()
                .findViewById(R.id.recycler_view);
        View row = AppRun.row(list, AppRun.texts(AppRun.row(list, 1)).contains("Chatty") ? 1 : 2); // under the header
        tap(list, row.findViewById(R.id.tv_user_nick));
        NimP2PMessageActivity chat = AppRun.openNext(); // Chatty's five are read
        AppRun.close(chat);
        AppRun.backTo(main);
        assertEquals(List.of("消息", "3"), badge(tab));
        NimStore.get().receive(from(brief, "还在吗"));
        NimStore.get().receive(from(chatty, "回个话"));
        assertEquals(List.of("消息", "5"), badge(tab));
        NimStore.get().receive(from(NimP2PMessageActivity.SYSTEM_UID, "家族邀请"));
        assertEquals(List.of("消息", "6"), badge(tab));
        tap(list, main.findViewById(R.id.cl_subscription));
        SubscriptionActivity subscriptions = AppRun.openNext();
        RecyclerView systems = subscriptions.findViewById(R.id.recycler_view);
        tap(systems, AppRun.row(systems, 0));
        AppRun.close(AppRun.openNext()); // the system chat's two are read
        // Issue 74.5: the row held, 删除聊天, 删除; a pull down on the list reads it again, and the empty list says so
        press(AppRun.row(systems, 0), 0);
        ((AlertDialog) AppRun.dialogWith("删除聊天")).getListView().performItemClick(null, 0, 0);
        assertTrue(AppRun.clickText(AppRun.dialogWith("删除").getWindow().getDecorView(), "删除"));
        SwipeRefreshLayout pull = subscriptions.findViewById(R.id.swipe_recent_contacts);
        press(systems, 800);
        assertTrue(pull.isRefreshing()); // the spinner, until the list is read again
        // what the layout's listener runs once the spinner's animation ends, which doesn't run here
        ((SubscriptionFragment) subscriptions.getSupportFragmentManager().findFragmentById(R.id.container)).requestMessages();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list read, and the next frame drawn
        AppRun.show(subscriptions);
        assertEquals(List.of("订阅消息", "暂无订阅消息"), AppRun.texts(subscriptions.getWindow().getDecorView()));
        AppRun.close(subscriptions);
        AppRun.backTo(main);
        assertEquals(List.of("消息", "4"), badge(tab));
        // Issue 78.1: the top's one-time tip reads and closes; its 清除未读 clears the badge
        View top = main.getSupportFragmentManager().findFragmentByTag("MsgRootFragment").requireView(), tip = top.findViewById(R.id.cl_clean_toast);
        AppRun.show(main);
        assertEquals(List.of("点右上角的按钮，可一键清除所有未读消息"), AppRun.texts(tip));
        AppRun.touch(top.findViewById(R.id.iv_close_toast));
        assertEquals(View.GONE, tip.getVisibility());
        AppRun.touch(top.findViewById(R.id.iv_clean_unread_msg));
        assertEquals(List.of("消息"), badge(tab));
    }

    /** Issue 102: a chat deleted from 订阅消息 leaves the list at once, and the empty list says so. */
    @Test
    public void aDeletedSubscriptionChatLeavesTheList() {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), "Me");
        NimStore.get().receive(from(NimP2PMessageActivity.SYSTEM_UID, "家族邀请"));
        MainActivity main = AppRun.openMsgTab();
        tap(main.getSupportFragmentManager().findFragmentByTag("MsgRootFragment").getView().findViewById(R.id.recycler_view),
                main.findViewById(R.id.cl_subscription));
        SubscriptionActivity subscriptions = AppRun.openNext();
        press(AppRun.row(subscriptions.findViewById(R.id.recycler_view), 0), 0);
        ((AlertDialog) AppRun.dialogWith("删除聊天")).getListView().performItemClick(null, 0, 0);
        assertTrue(AppRun.clickText(AppRun.dialogWith("删除").getWindow().getDecorView(), "删除"));
        AppRun.idle();
        AppRun.show(subscriptions);
        assertEquals(List.of("订阅消息", "暂无订阅消息"), AppRun.texts(subscriptions.getWindow().getDecorView()));
    }

    /** A message from another user's app, in the chat with them. */
    private static IMMessage from(long sender, String text) {
        IMMessage message = MessageBuilder.createTextMessage(String.valueOf(sender), SessionTypeEnum.P2P, text);
        message.setFromAccount(String.valueOf(sender));
        return message;
    }

    /** A finger put on the middle of the view: held there (a long press) for dy 0, else drawn down by dy before it lifts. */
    private static void press(View view, float dy) {
        Rect at = new Rect();
        view.getGlobalVisibleRect(at);
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
        if (dy == 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 1; i <= 4; i++) window.dispatchTouchEvent(MotionEvent.obtain(0, 50 * i, MotionEvent.ACTION_MOVE, at.exactCenterX(), at.exactCenterY() + dy * i / 4, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 250, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY() + dy, 0));
    }

    /** The tab's texts once the list has refreshed (at most every 500 ms). */
    private static List<String> badge(View tab) {
        for (int i = 0; i < 4; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppRun.idle();
        return AppRun.texts(tab);
    }

    /** A friend (each follows the other) is listed on the message tab's contacts page, and the row opens the chat. */
    @Test
    public void friendIsListedUnderContactsAndOpensTheChat() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String myPhone = LocalApp.newPhone();
        long me = LocalApp.login(myPhone, "Me");
        long pal = LocalApp.login(LocalApp.newPhone(), "Pal");
        LocalApp.await(AttentionModel.get().addAttention(pal, me)); // on the pal's phone
        LocalApp.login(myPhone, "Me");
        LocalApp.await(AttentionModel.get().addAttention(me, pal));

        MainActivity main = AppRun.openMsgTab();
        assertTrue(AppRun.clickText(main.getWindow().getDecorView(), "联系人"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        AppRun.show(main);
        View friends = main.getSupportFragmentManager().findFragmentByTag("MsgRootFragment").getChildFragmentManager()
                .getFragments().stream().filter(ContactsFragment.class::isInstance).findFirst().get()
                .getChildFragmentManager().getFragments().stream().filter(FriendListFragment.class::isInstance).findFirst().get()
                .requireView();
        RecyclerView list = friends.findViewById(R.id.recycler_view);
        View row = AppRun.row(list, 0);
        List<String> shown = AppRun.texts(row);
        assertTrue(shown.toString(), shown.contains("Pal") && shown.contains("这个家伙很懒，什么也没留下~"));
        assertTrue(row.findViewById(R.id.avatar_view).getWidth() > 0);

        row.performClick();
        NimP2PMessageActivity chat = AppRun.openNext();
        assertEquals(String.valueOf(pal), chat.getIntent().getStringExtra("account"));
    }

    /** A like and a comment a fan left on one's moment are listed behind the message tab's likes and comments entries. */
    @Test
    public void likesAndCommentsOnMyMomentAreListed() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String myPhone = LocalApp.newPhone();
        LocalApp.login(myPhone, "Poster");
        MeCircleBean moment = MomentJobTest.publish("Sunset from the ridge", "公开"), later = MomentJobTest.publish("Moonrise", "公开");
        LocalApp.login(LocalApp.newPhone(), "Fan"); // on the fan's phone: a like of the later moment and a comment
        CommentVm fan = new CommentVm();
        LocalApp.await(fan.thumbsUpMoment(later));
        LocalApp.await(fan.createComment("Lovely light", moment.getId(), "", "", moment.getId(), 0));
        LocalApp.login(LocalApp.newPhone(), "Pal"); // then a pal's like of the first
        LocalApp.await(new CommentVm().thumbsUpMoment(moment));
        LocalApp.login(myPhone, "Poster");

        MainActivity main = AppRun.openMsgTab();
        AppRun.touch(main.findViewById(R.id.cl_msg_thumb));
        MsgListActivity likes = AppRun.openNext();
        List<String> liked = AppRun.texts(likes.getWindow().getDecorView());
        assertTrue(liked.toString(), liked.contains("Fan") && liked.contains("赞了你的作品"));
        assertTrue(liked.toString(), liked.indexOf("Pal") < liked.indexOf("Fan")); // Issue 74.11: the newest like first, by the like's own time

        AppRun.touch(main.findViewById(R.id.cl_msg_comment));
        MsgListActivity comments = AppRun.openNext();
        List<String> commented = AppRun.texts(comments.getWindow().getDecorView());
        assertTrue(commented.toString(), commented.contains("评论了你的作品") && commented.contains("Lovely light"));
    }

    /**
     * Issue 60.6: the official account's notices are listed in the message tab and its chat opens on
     * them: a moment's author is told it passed review, of a gift on it and of a comment; a fan, that
     * the followed user went live.
     */
    @Test
    public void officialNoticesAreListedAndOpen() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String posterPhone = LocalApp.newPhone(), fanPhone = LocalApp.newPhone();
        long poster = LocalApp.login(posterPhone, "Poster");
        MeCircleBean moment = MomentJobTest.publish("Kites on the beach", "公开");
        long fan = LocalApp.login(fanPhone, "Fan"); // on the fan's phone: a follow, a gift and a comment
        LocalApp.await(AttentionModel.get().addAttention(fan, poster));
        LocalApp.await(GiftModel.get().sendSquarePersonGift(moment.getId(), poster, 1, 1, false, 0));
        LocalApp.await(new CommentVm().createComment("Great kites", moment.getId(), "", "", moment.getId(), 0));
        LocalApp.login(posterPhone, "Poster");
        LocalApp.await(AvRoomModel.get().openRoom(poster, 3, "Beach radio", "", "", "", "")); // the poster goes live
        String[][] links = {{"383", "夏日派对开幕", "2", "https://example.invalid/party"}, {"382", "新话题：海边日落", "25", "海边日落"}};
        for (String[] link : links) { // Issue 78.2: the official account's link and topic notices (38/383, 38/382)
            JSONObject data = new JSONObject(Map.of("title", link[1], "msg", "快来看看吧", "routerType", Integer.valueOf(link[2]), "routerValue", link[3]));
            NimStore.get().sendCustomMessage(String.valueOf(poster), String.valueOf(NimP2PMessageActivity.SECRETARY_UID),
                    NimStore.get().attachmentParser.parse(CustomAttachParser.packData(38, Integer.parseInt(link[0]), data)));
        }

        View chat = openOfficialChat();
        assertTrue(AppRun.texts(chat).containsAll(List.of("你的动态「Kites on the beach」已通过审核",
                "Fan 打赏了你的动态：Rose x1", "Fan 评论了你的动态：Great kites")));
        AppRun.show((Activity) chat.findViewById(android.R.id.content).getContext());
        AppRun.touch(rowWith(PrivateChatJobTest.find(chat, RecyclerView.class), "夏日派对开幕").findViewById(R.id.tv_button)); // 查看详情
        assertEquals("https://example.invalid/party", AppRun.<CommonWebViewActivity>openNext().getIntent().getStringExtra("url"));
        AppRun.touch(rowWith(PrivateChatJobTest.find(chat, RecyclerView.class), "新话题：海边日落").findViewById(R.id.ll_container));
        assertEquals("海边日落", ((TopicSearchBean) AppRun.<TopicDetailActivity>openNext().getIntent().getSerializableExtra("topic_search")).getText());
        assertTrue(AppRun.clickText(chat, "查看动态"));
        assertEquals(moment.getId(), AppRun.<CircleDetailActivity>openNext().getIntent().getStringExtra("meCircle"));
        MeCircleBean shells = MomentJobTest.publish("Shells at dawn", "公开"); // its notice comes into the open chat: the rows are bound again
        RecyclerView notices = PrivateChatJobTest.find(chat, RecyclerView.class);
        View passed = AppRun.row(notices, notices.getAdapter().getItemCount() - 1);
        List<String> lines = AppRun.texts(notices);
        assertTrue(lines.toString(), lines.containsAll(List.of("你的动态「Kites on the beach」已通过审核", "你的动态「Shells at dawn」已通过审核")));
        assertTrue(AppRun.clickText(passed, "查看动态"));
        assertEquals(shells.getId(), AppRun.<CircleDetailActivity>openNext().getIntent().getStringExtra("meCircle"));
        LocalApp.login(fanPhone, "Fan");
        assertTrue(AppRun.clickText(openOfficialChat(), "Poster 开播了，快去围观吧")); // the notice takes the fan into the room
        AppRun.<AVRoomActivity>openNext();
        assertEquals(poster, AvRoomDataManager.get().getRoomUid());
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
    }

    /** The official account's row on the message tab, tapped: its chat. */
    public static View openOfficialChat() {
        MainActivity main = AppRun.openMsgTab();
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("MsgRootFragment").getView()
                .findViewById(R.id.recycler_view);
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (AppRun.texts(list.getChildAt(i)).contains("官方小秘书")) row = list.getChildAt(i);
        }
        tap(list, row.findViewById(R.id.tv_user_nick));
        NimP2PMessageActivity chat = AppRun.openNext();
        assertEquals(String.valueOf(NimP2PMessageActivity.SECRETARY_UID), chat.getIntent().getStringExtra("account"));
        assertEquals(List.of("官方小秘书"), AppRun.texts(chat.findViewById(R.id.tags_userName))); // the chat's title
        return chat.getWindow().getDecorView();
    }

    /** The shown row of the list that shows the text. */
    public static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (AppRun.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError(text + " is not shown");
    }

    /** A finger tap on the view, as the list's touch listener sees it. */
    public static void tap(RecyclerView list, View view) {
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle();
    }

    /** Issue 70.2: opening 赞, 评论 and 访客 clears that part of the message tab's badge; a like, a comment and a visit after that count at once. */
    @Test
    public void theLikesCommentsAndVisitorsPartsOfTheBadgeClearOnReading() throws IOException {
        XChatApplication.getInstance().onPrivacyAgreed();
        String myPhone = LocalApp.newPhone();
        long me = LocalApp.login(myPhone, "Poster");
        MeCircleBean moment = MomentJobTest.publish("Rain on the lake", "公开");
        long fan = LocalApp.login(LocalApp.newPhone(), "Fan"); // on the fan's phone: a like, a comment and a look at my profile
        LocalApp.await(new CommentVm().thumbsUpMoment(moment));
        LocalApp.await(new CommentVm().createComment("Lovely rain", moment.getId(), "", "", moment.getId(), 0));
        LocalApp.post("/visit/user/doVisit", "uid=" + fan + "&targetUid=" + me);
        LocalApp.login(LocalApp.newPhone(), "Pal");
        LocalApp.await(new CommentVm().thumbsUpMoment(moment));
        long late = LocalApp.login(LocalApp.newPhone(), "Late");
        LocalApp.login(myPhone, "Poster");
        NIMClient.getService(MsgService.class).clearAllUnreadCount(); // the official notices read

        MainActivity main = AppRun.openMsgTab();
        View tab = ((MainTabLayout) main.findViewById(R.id.main_tab_layout)).mMsgTab;
        assertEquals(List.of("消息", "4"), badge(tab)); // likes 2, comment 1, visit 1
        String[] left = {"2", "1", null}, own = {"2", "1", "1"}, words = {"赞", "评论", "访客"};
        int[] entries = {R.id.cl_msg_thumb, R.id.cl_msg_comment, R.id.cl_msg_visitors};
        for (int i = 0; i < 3; i++) {
            View entry = main.findViewById(entries[i]);
            assertEquals(List.of(words[i], own[i]), AppRun.texts(entry)); // Issue 74.11: each part shows its own count
            AppRun.touch(entry);
            AppRun.close(AppRun.openNext());
            AppRun.backTo(main);
            assertEquals(left[i] == null ? List.of("消息") : List.of("消息", left[i]), badge(tab));
            assertEquals(List.of(words[i]), AppRun.texts(entry)); // and clears with it
        }
        // Issue 78.11: a like, a comment and a visit from Late's app while I'm on the tab count at once (the comment's official notice too)
        LocalApp.post("/moments/crazy/thumbsup", "uid=" + late + "&parent=" + moment.getId());
        LocalApp.post("/moments/v2/comment", "uid=" + late + "&belongTo=" + moment.getId() + "&id=" + moment.getId() + "&text=Wow");
        LocalApp.post("/visit/user/doVisit", "uid=" + late + "&targetUid=" + me);
        assertEquals(List.of("消息", "4"), badge(tab));
        assertEquals(List.of("赞", "1", "评论", "1", "访客", "1"), AppRun.texts((View) main.findViewById(R.id.cl_msg_thumb).getParent()));
    }
}
