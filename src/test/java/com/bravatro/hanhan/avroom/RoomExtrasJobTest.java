package com.bravatro.hanhan.avroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.activity.RoomManagerActivity;
import com.bravatro.hanhan.avroom.activity.RoomMsgActivity;
import com.bravatro.hanhan.avroom.activity.ShareRoomToFriendActivity;
import com.bravatro.hanhan.avroom.adapter.RoomShareToFriendListAdapter;
import com.bravatro.hanhan.avroom.dialog.RoomCheckInDialog;
import com.bravatro.hanhan.avroom.fragment.OnlineUserDialogFragment;
import com.bravatro.hanhan.avroom.viewmodel.RoomCheckInVm;
import com.bravatro.hanhan.ui.im.recent.RecentContactsFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.bean.RoomCheckInAward;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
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
 * Job 28, room extras from inside one's own room: check-in awards (RoomCheckInDialog), the online
 * list (OnlineUserDialogFragment), the room's message panel (RoomMsgActivity) and sharing the room
 * to a friend (ShareRoomToFriendActivity). None of the four has an opener in the app, so each is
 * opened the way its nearest caller would (see each test). Convene: dialog/ConveneJobTest.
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

    /** The room entry lists the check-in steps; the countdown's end claims the step's awards (RoomCheckInVm) and shows them. */
    @Test
    public void aCheckInStepGivesItsAwardsOnce() {
        RoomInInfo.RoomPunchDetailsVo step = AvRoomDataManager.get().mRoomPunchDetailsVoList.get(0);
        RoomCheckInVm vm = new RoomCheckInVm();
        LocalApp.await(vm.startCountdown(step.getPunchDetailId()));
        List<RoomCheckInAward> awards = LocalApp.await(vm.receiveAward(step.getPunchDetailId(), step.getPunchId(), step.getSeqNo()));
        new RoomCheckInDialog(room, awards, step.getPunchId(), "roomUid=" + me).openDialog();
        AppRun.idle();
        RoomCheckInDialog dialog = (RoomCheckInDialog) AppRun.dialogWith(R.id.tv_checkin_use);
        assertEquals("Rose ×3", ((TextView) dialog.findViewById(R.id.reward_name1)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.fl_reword_2).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dialog.findViewById(R.id.tv_checkin_use).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("?roomUid=" + me + "&punchId=" + step.getPunchId()));
        TestObserver<List<RoomCheckInAward>> again = vm.receiveAward(step.getPunchDetailId(), step.getPunchId(), step.getSeqNo()).test();
        LocalApp.waitFor(again::isTerminated);
        assertEquals(1, again.errorCount()); // a step's awards are taken once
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

    /** The room's message panel (RoomMsgActivity.start from the room) lists the friend's message. */
    @Test
    public void theRoomMessagePanelListsAFriendsMessage() {
        RoomMsgActivity.start(room);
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
    }

    /**
     * Room details' share (RoomManagerActivity.start; ShareDialog) picks the friend on
     * ShareRoomToFriendActivity (start3 from the share dialog, as its in-app share would); the room
     * details screen then sends the room card to the friend.
     */
    @Test
    public void sharingTheRoomToAFriendSendsThemTheRoomCard() {
        RoomManagerActivity.start(room);
        RoomManagerActivity details = AppRun.openNext();
        details.findViewById(R.id.share_button).performClick();
        AppRun.idle();
        ShareRoomToFriendActivity.start3(details.getSupportFragmentManager().findFragmentByTag("shareRoom"), 100);
        ShareRoomToFriendActivity picker = AppRun.openNext();
        RecyclerView friends = picker.findViewById(R.id.recycler_view);
        LocalApp.waitFor(() -> friends.getAdapter().getItemCount() > 1);
        AppRun.row(friends, 1); // the list's end asks for the followed users as well; their page comes in before the tap
        LocalApp.waitFor(() -> ((RoomShareToFriendListAdapter) friends.getAdapter()).getData().stream().anyMatch(b -> "我的关注".equals(b.getTypeName())));
        assertTrue(AppRun.clickText(AppRun.row(friends, 1), "Friend")); // the friend who wrote last, under recent contacts
        AppRun.idle();
        AppRun.dialogWith(R.id.btn_ok).findViewById(R.id.btn_ok).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.idle();

        LocalApp.login(friendPhone, "Friend"); // the friend's own app: its session with the host holds the room card
        LocalApp.waitFor(() -> NIMClient.getService(MsgService.class).queryRecentContactsBlock().stream().anyMatch(r ->
                r.getContactId().equals(String.valueOf(me)) && r.getAttachment() instanceof RoomInfoAttachment
                        && ((RoomInfoAttachment) r.getAttachment()).roomInfo.getUid() == me));
    }
}
