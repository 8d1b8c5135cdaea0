/*
 * Checks the party tab's room lists against the local server. The first test opens a tag-1 room
 * and a blind-date room whose two users pick each other, then walks the party page and its hot,
 * recommended and matchmaking tabs, enters the room from a row and opens the search. The other
 * tests check the tag page's header of fullest rooms, the hot tab's error after a reload with no
 * network, and, with no screen at all, that HomeAdapter binds a room's MVP into its MVP view.
 */
package com.bravatro.hanhan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.ui.search.HomeSearchActivity;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.adapter.HomeAdapter;
import com.bravatro.hanhan.home.fragment.BlindDateListFragment;
import com.bravatro.hanhan.room.view.RoomCommonFragment;
import com.bravatro.hanhan.home.fragment.RoomHotFragment;
import com.bravatro.hanhan.home.fragment.RoomRecommendFragment;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.room.bean.RoomMemberInfo;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

/** Job 8: the party tab lists open rooms under their tag (tag 1 点唱 is the first tab), the blind-date tab its couples. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PartyRoomsJobTest {

    @Test
    public void partyTabListsAnOpenRoom() throws Exception {
        XChatApplication.getInstance().onPrivacyAgreed();
        long owner = LocalApp.login(LocalApp.newPhone(), "Party Host");
        // The last argument is the tag id; "1" files this room under 点唱, the party page's first
        // tab, so its title is on screen without picking a tab.
        LocalApp.await(AvRoomModel.get().openRoom(owner, 3, "Disco Attic", "", "", "", "1"));
        long matchmaker = LocalApp.login(LocalApp.newPhone(), "Matchmaker");
        LocalApp.await(AvRoomModel.get().openRoom(matchmaker, 4, "Tea for two", "", "", "", "4")); // the blind-date tag
        LocalApp.post("/room/dating/choose/lover", "uid=" + owner + "&roomUid=" + matchmaker + "&loverUid=" + matchmaker); // a couple of its round
        // Each user picks the other in the matchmaker's room, giving the pair of choices the
        // blind-date tab is expected to show as its latest couple.
        LocalApp.post("/room/dating/choose/lover", "uid=" + matchmaker + "&roomUid=" + matchmaker + "&loverUid=" + owner);
        AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Guest")); // a complete profile: the room screen opens only for a user with a nick and an avatar

        MainActivity main = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // From whichever tab shows first: home, then the party tab.
        if (!AppRun.clickText(main.getWindow().getDecorView(), "首页")) AppRun.clickText(main.getWindow().getDecorView(), "Home");
        AppRun.idle();
        AppRun.clickText(main.getWindow().getDecorView(), "派对");
        AppRun.idle();
        AppRun.show(main);

        // The party tab's fragment is found by its tag string; its view holds the tab strip and
        // the search mark used below.
        View party = main.getSupportFragmentManager().findFragmentByTag("EntertainFragment").requireView();
        assertTrue(AppRun.texts(party).contains("Disco Attic"));

        // the hot and recommended tabs list it too
        Fragment tabs = main.getSupportFragmentManager().findFragmentByTag("EntertainFragment");
        for (Class<?> tab : List.of(RoomHotFragment.class, RoomRecommendFragment.class)) {
            // The tab's label follows from the class being checked, so each pass clicks its own
            // tab before looking up that page.
            assertTrue(AppRun.clickText(party, tab == RoomHotFragment.class ? "Hot" : "Recommended"));
            AppRun.idle();
            // The page is looked up among the party fragment's child fragments only after the
            // click; get throws if no child of that class exists.
            Fragment page = tabs.getChildFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get();
            LocalApp.waitFor(() -> AppRun.texts(page.requireView()).contains("Disco Attic"));
        }

        // the blind-date tab lists the blind-date rooms under the latest couple
        assertTrue(AppRun.clickText(party, "Matchmaking"));
        AppRun.idle();
        Fragment dating = tabs.getChildFragmentManager().getFragments().stream().filter(BlindDateListFragment.class::isInstance).findFirst().get();
        // Waits both for the room's title and for an rl_bg view to exist in the page, so a list
        // that lacks that view keeps the test waiting.
        LocalApp.waitFor(() -> AppRun.texts(dating.requireView()).contains("Tea for two") && dating.requireView().findViewById(R.id.rl_bg) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        AppRun.show(main);

        // a page's room row enters the room; the search mark opens the search
        Fragment page = tabs.getChildFragmentManager().getFragments().stream().filter(RoomRecommendFragment.class::isInstance).findFirst().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // clickText returns whether it found the title; the click must start the room screen for
        // that room's owner.
        assertTrue(AppRun.clickText(page.requireView(), "Disco Attic"));
        assertTrue(AppRun.openStarted() instanceof AVRoomActivity);
        assertEquals(owner, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        party.findViewById(R.id.iv_search).performClick();
        assertTrue(AppRun.openNext() instanceof HomeSearchActivity);
    }

    /** The tag's page heads its list with the tag's fullest rooms; a tap on one enters it. */
    @Test
    public void aTagPageHeadsItsListWithItsFullestRooms() {
        XChatApplication.getInstance().onPrivacyAgreed();
        AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Guest"));
        MainActivity main = AppRun.openMainOn("派对");
        // The first RoomCommonFragment child is taken as the 点唱 page, the first tab shown.
        Fragment sing = main.getSupportFragmentManager().findFragmentByTag("EntertainFragment").getChildFragmentManager()
                .getFragments().stream().filter(RoomCommonFragment.class::isInstance).findFirst().get();
        RecyclerView grid = sing.requireView().findViewById(R.id.recycler_view);
        HomeAdapter rooms = (HomeAdapter) grid.getAdapter();
        // The fullest rooms arrive as a header, so the test waits until the adapter has one before
        // drawing.
        LocalApp.waitFor(() -> rooms.getHeaderLayoutCount() > 0);
        AppRun.show(main); // the seed's room shows its 点唱 label
        assertTrue(IntStream.range(0, grid.getChildCount()).anyMatch(i -> AppRun.texts(grid.getChildAt(i)).containsAll(List.of("Evening songs", "点唱"))));

        // The first child of the header's first child is read as the top fullest room; its width
        // and title show that it was laid out and bound.
        View first = ((ViewGroup) rooms.getHeaderLayout().getChildAt(0)).getChildAt(0);
        String title = ((TextView) first.findViewById(R.id.tv_title)).getText().toString();
        assertTrue(first.getWidth() > 0 && !title.isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        first.performClick();
        assertTrue(AppRun.openStarted() instanceof AVRoomActivity);
        // Entering by tap must land in the room whose title the card showed.
        assertEquals(title, AvRoomDataManager.get().mCurrentRoomInfo.getTitle());
    }

    /** A pull on the hot tab that fails (the phone lost its network) clears its rooms and says so. */
    @Test
    public void aFailedRefreshOfTheHotTabShowsItsError() {
        XChatApplication.getInstance().onPrivacyAgreed();
        AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Guest"));
        MainActivity main = AppRun.openMainOn("派对");
        Fragment tabs = main.getSupportFragmentManager().findFragmentByTag("EntertainFragment");
        assertTrue(AppRun.clickText(tabs.requireView(), "Hot"));
        AppRun.idle();
        RoomHotFragment hot = (RoomHotFragment) tabs.getChildFragmentManager().getFragments().stream().filter(RoomHotFragment.class::isInstance).findFirst().get();
        LocalApp.waitFor(() -> AppRun.texts(hot.requireView()).contains("Evening songs"));

        // A null active network makes the phone report no connection, so the reload below fails
        // the way a pull without network would.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The reload is started directly, without a drag.
        hot.onReloadData();
        LocalApp.waitFor(() -> AppRun.texts(hot.requireView()).contains("获取数据超时，不妨刷新一下哦～"));
        AppRun.show(main);
        // The earlier rooms must be gone after the failure, not left showing under the error.
        assertFalse(AppRun.texts(hot.requireView()).contains("Evening songs"));
    }

    /** A video room's row shows its MVP in the MVP place, and no VIP there. */
    @Test
    public void aVideoRoomRowShowsItsMvp() {
        // This test uses no privacy call, login or screen: the adapter is built on the application
        // context and bound by hand.
        FunRoomInfo room = new FunRoomInfo();
        RoomMemberInfo mvp = new RoomMemberInfo();
        mvp.setAvatar("mvp.png");
        room.setMvp(mvp);
        // A RECT item carrying a room whose MVP has only an avatar set.
        HomeItem row = new HomeItem(HomeItem.RECT);
        row.setExpose(room);
        HomeAdapter rooms = new HomeAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(row)));
        // A bare FrameLayout serves as the parent for inflating the RECT row, and binding position
        // 0 runs the adapter's code for the single item.
        BaseViewHolder holder = rooms.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), HomeItem.RECT);
        rooms.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.getView(R.id.iv_mvp).getVisibility());
        assertEquals(View.GONE, holder.getView(R.id.iv_vip).getVisibility());
    }

    /** Clicks the view showing the text, or the nearest clickable parent of it. */
}
