package com.bravatro.hanhan.ui.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.dialog.CollectionRoomDialog;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.home.fragment.AttentionPermitRoomFragment;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.praise.PraiseModel;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.user.AttentionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 10: the follow and fans lists; a fan followed back; the favourite rooms a visitor stars in the room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class FansAndFollowJobTest {

    @Test
    public void followedUserShowsInFollowListAndFollowerInTheirFans() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long star = LocalApp.login(LocalApp.newPhone(), "Starling");
        long fan = LocalApp.login(LocalApp.newPhone(), "Fanny");
        LocalApp.await(AttentionModel.get().addAttention(fan, star));

        Activity follows = AppRun.openFromMeTab(R.id.ll_user_attentions);
        assertTrue(AppRun.texts(follows.getWindow().getDecorView()).contains("Starling"));
        // followed one way: its mark asks plainly before unfollowing
        AppRun.row(follows.findViewById(R.id.recycler_view), 0).findViewById(R.id.iv_followed).performClick();
        AppRun.show(AppRun.dialogWith("确定取消关注？"));
    }

    /**
     * A visitor in the seed's room "Evening songs" gets the follow-room row in the chat 40 s in (on
     * the looper's clock: the room's timers run on the main thread here); its tap offers to star
     * the room, and the starred room lists under 收藏房间.
     */
    @Test
    public void aFanIsFollowedBackFromTheFansList() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long fan = LocalApp.login(LocalApp.newPhone(), "Fanny");
        long star = LocalApp.login(LocalApp.newPhone(), "Starling");
        LocalApp.await(AttentionModel.get().addAttention(fan, star)); // the fan's own app follows the star

        Activity fans = AppRun.openFromMeTab(R.id.ll_user_fans);
        RecyclerView list = fans.findViewById(R.id.recycler_view);
        View row = AppRun.row(list, 0);
        assertTrue(AppRun.texts(row).contains("Fanny"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_attention).getVisibility()); // 关注: not followed back yet
        assertFalse(row.findViewById(R.id.iv_followed).getVisibility() == View.VISIBLE);
        row.findViewById(R.id.tv_attention).performClick();
        LocalApp.waitFor(() -> {
            AppRun.idle();
            return AppRun.row(list, 0).findViewById(R.id.iv_followed).getVisibility() == View.VISIBLE;
        });
        AppRun.show(fans);
        assertTrue(LocalApp.await(PraiseModel.get().isPraised(star, fan)));

        // on the follow list the fan is now a friend, whose mark warns that unfollowing ends it
        Activity follows = AppRun.openFromMeTab(R.id.ll_user_attentions);
        AppRun.row(follows.findViewById(R.id.recycler_view), 0).findViewById(R.id.iv_followed).performClick();
        AppRun.show(AppRun.dialogWith("取消关注将不再是好友关系，确定取消关注？"));
    }

    @Test
    public void starredRoomShowsInFavouriteRooms() {
        XChatApplication.getInstance().onPrivacyAgreed();
        AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Stargazer"));
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        try {
            AVRoomActivity room = AppRun.visitRoom("Evening songs");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
            RecyclerView chat = room.findViewById(R.id.message_view).findViewById(MessageView.LIST_VIEW_ID);
            MessageView.MessageAdapter adapter = (MessageView.MessageAdapter) chat.getAdapter();
            LocalApp.waitFor(() -> { // the list takes new rows in on a timer
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return adapter.getData().stream().anyMatch(FansAndFollowJobTest::isFollowRoomRow);
            });
            AppRun.show(room);
            List<ChatRoomMessage> rows = adapter.getData();
            int row = rows.indexOf(rows.stream().filter(FansAndFollowJobTest::isFollowRoomRow).findFirst().get());
            chat.scrollToPosition(row);
            AppRun.row(chat, row).findViewWithTag(rows.get(row)).performClick();
            CollectionRoomDialog offer = AppRun.shown(CollectionRoomDialog.class);
            AppRun.idle();
            AppRun.show(offer);
            offer.findViewById(R.id.tv_collection).performClick();
            LocalApp.waitFor(() -> !offer.isShowing());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }

        FragmentActivity favourites = AppRun.openFromMeTab(R.id.me_item_watch_room);
        assertTrue(AppRun.texts(favourites.getWindow().getDecorView()).contains("Evening songs"));
        for (Fragment tab : favourites.getSupportFragmentManager().getFragments()) {
            // a personal room: listed under 个人房, not under 公会房
            if (tab instanceof AttentionPermitRoomFragment) assertFalse(AppRun.texts(tab.getView()).contains("Evening songs"));
        }
    }

    private static boolean isFollowRoomRow(ChatRoomMessage message) {
        return message.getAttachment() instanceof RoomTipAttachment && ((RoomTipAttachment) message.getAttachment()).getSecond() == 25;
    }
}
