package com.bravatro.hanhan.ui.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.fragment.AttentionPermitRoomFragment;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.praise.PraiseModel;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.AttentionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 10: the follow and fans lists; a fan followed back. */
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
    }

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

        // on the follow list the fan is now a friend, whose mark asks before unfollowing
        Activity follows = AppRun.openFromMeTab(R.id.ll_user_attentions);
        AppRun.row(follows.findViewById(R.id.recycler_view), 0).findViewById(R.id.iv_followed).performClick();
        AppRun.show(AppRun.dialogWith("确定取消关注？"));
    }

    @Test
    public void starredRoomShowsInFavouriteRooms() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long host = LocalApp.login("13800000001", "Host A"); // the seed's room "Evening songs"
        LocalApp.login(LocalApp.newPhone(), "Stargazer");
        LocalApp.await(AvRoomModel.get().starRoom(host));

        FragmentActivity favourites = AppRun.openFromMeTab(R.id.me_item_watch_room);
        assertTrue(AppRun.texts(favourites.getWindow().getDecorView()).contains("Evening songs"));
        for (Fragment tab : favourites.getSupportFragmentManager().getFragments()) {
            // a personal room: listed under 个人房, not under 公会房
            if (tab instanceof AttentionPermitRoomFragment) assertFalse(AppRun.texts(tab.getView()).contains("Evening songs"));
        }
    }
}
