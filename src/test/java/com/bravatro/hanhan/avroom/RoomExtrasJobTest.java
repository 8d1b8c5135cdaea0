package com.bravatro.hanhan.avroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import com.bravatro.hanhan.ui.im.recent.RecentContactsFragment;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.bean.RoomCheckInAward;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
     * with the friend's avatar and, in its row of followed users, the friend's avatar.
     */
    @Test
    public void theRoomMessagePanelListsAFriendsMessage() {
        LocalApp.await(AttentionModel.get().addAttention(me, friend)); // the host follows the friend
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        room.findViewById(R.id.vg_room_message).performClick();
        RoomMsgActivity panel = AppRun.openNext();
        AppRun.idle();
        Fragment messages = panel.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecentContactsFragment).findFirst().get();
        RecyclerView recents = messages.getView().findViewById(R.id.recycler_view);
        LocalApp.waitFor(() -> { // the panel asks for the sessions a moment after it opens
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return recents.getAdapter() != null && recents.getAdapter().getItemCount() > 1;
        });
        List<String> texts = AppRun.texts(AppRun.row(recents, 1));
        assertTrue(texts.toString(), texts.contains("Friend") && texts.stream().anyMatch(t -> t.contains("Hi host")));
        AppRun.waitForTheMedal(AppRun.row(recents, 1).findViewById(R.id.img_head));

        RecyclerView following = panel.findViewById(R.id.rv_msg_live_list);
        LocalApp.waitFor(() -> following.getAdapter().getItemCount() > 0);
        AppRun.waitForTheMedal(AppRun.row(following, 0).findViewById(R.id.iv_avatar));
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
        shadowOf(room).receiveResult(shadowOf(room).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.idle();

        LocalApp.login(friendPhone, "Friend"); // the friend's own app: its session with the host holds the room card
        LocalApp.waitFor(() -> NIMClient.getService(MsgService.class).queryRecentContactsBlock().stream().anyMatch(r ->
                r.getContactId().equals(String.valueOf(me)) && r.getAttachment() instanceof RoomInfoAttachment
                        && ((RoomInfoAttachment) r.getAttachment()).roomInfo.getUid() == me));
    }
}
