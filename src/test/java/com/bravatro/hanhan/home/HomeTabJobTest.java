/*
 * Drives MainActivity under Robolectric to check the home and me tabs: the hot list with its radio
 * banner, the square's room cards, quick tags, fullest rooms and moments, the header picture that
 * enters another user's room, and the me tab's room guide. Each test agrees to privacy, sets up
 * owners, rooms and moments through LocalApp, and logs in its viewing user last, before any screen
 * opens. The helpers child and pullDown serve the square test: one finds a nested page fragment by
 * class, the other drags a view down to start its refresh.
 */
package com.bravatro.hanhan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.hanhan.home.fragment.IndexFragment;
import com.bravatro.hanhan.databinding.FragmentPersonActyBinding;
import com.bravatro.hanhan.databinding.FragmentPersonBinding;
import com.bravatro.hanhan.databinding.FragmentPersonKaiheiBinding;
import com.bravatro.hanhan.databinding.ItemPersonActyRvBinding;
import com.bravatro.hanhan.home.adapter.PersonActyListAdapter;
import com.bravatro.hanhan.home.adapter.PersonKaiheiListAdapter;
import com.bravatro.hanhan.home.fragment.PersonActyFragment;
import com.bravatro.hanhan.home.fragment.PersonFragment;
import com.bravatro.hanhan.home.fragment.PersonKaiheiFragment;
import com.bravatro.hanhan.moments.MomentJobTest;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

/** Job 7: the home tab's hot list shows open rooms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class HomeTabJobTest {

    @Test
    public void hotListShowsAnOpenRoom() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long owner = LocalApp.login(LocalApp.newPhone(), "Hostess");
        LocalApp.await(AvRoomModel.get().openRoom(owner, 3, "Sunny Lounge", "", "", "", ""));
        long dj = LocalApp.login(LocalApp.newPhone(), "DJ");
        // This room is type 5 and the one above is type 3: the test expects this room to raise the
        // radio banner checked at the end, while the type-3 room must show by its title.
        LocalApp.await(AvRoomModel.get().openRoom(dj, 5, "Night radio", "", "", "", ""));
        LocalApp.login(LocalApp.newPhone(), "Visitor");

        MainActivity main = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // From whichever tab shows first: the party tab, then back to home.
        AppRun.clickText(main.getWindow().getDecorView(), "派对");
        AppRun.idle();
        // The Chinese label is tried first, and the English one is clicked only when clickText
        // reports no such text, so the switch back to home works with either label.
        if (!AppRun.clickText(main.getWindow().getDecorView(), "首页")) AppRun.clickText(main.getWindow().getDecorView(), "Home");
        AppRun.idle();
        AppRun.show(main);

        View home = main.getSupportFragmentManager().findFragmentByTag(IndexFragment.FRAGMENT_TAG).requireView();
        assertTrue(AppRun.texts(home).contains("Sunny Lounge"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.float_fm_room).getVisibility()); // the radio room's banner
    }

    /** The home tab's square lists the open rooms as cards with their title and owner, shows its quick tags and fullest rooms at once, and pulled down it shows the latest moments. */
    @Test
    public void theSquareListsRoomsAndTheLatestMoments() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long owner = LocalApp.login(LocalApp.newPhone(), "Skipper");
        LocalApp.await(AvRoomModel.get().openRoom(owner, 3, "Harbour Deck", "", "", "", ""));
        // Published after the owner's login and before the visitor's, with the 公开 setting, so the
        // square's moment feed has it to show later.
        MomentJobTest.publish("Boats at dawn", "公开");
        LocalApp.login(LocalApp.newPhone(), "Visitor");

        MainActivity main = AppRun.openMainOn("首页");
        View home = main.getSupportFragmentManager().findFragmentByTag(IndexFragment.FRAGMENT_TAG).requireView();
        assertTrue(AppRun.clickText(home, "广场"));
        AppRun.idle();
        Fragment square = child(main.getSupportFragmentManager().findFragmentByTag(IndexFragment.FRAGMENT_TAG), PersonFragment.class);
        RecyclerView rooms = ((FragmentPersonKaiheiBinding) DataBindingUtil.findBinding(child(square, PersonKaiheiFragment.class).requireView())).recyclerView;
        PersonKaiheiListAdapter cards = (PersonKaiheiListAdapter) rooms.getAdapter();
        LocalApp.waitFor(() -> cards.getData().stream().anyMatch(r -> r.getRoomUid() == owner));
        // Adapter positions count header views before data rows, so the card's position is the
        // header count plus the room's index in the data; with one header and the room at data
        // index 2, row 3 is read.
        int card = cards.getHeaderLayoutCount() + IntStream.range(0, cards.getData().size())
                .filter(i -> cards.getData().get(i).getRoomUid() == owner).findFirst().getAsInt();
        List<String> onCard = AppRun.texts(AppRun.row(rooms, card));
        assertTrue(onCard.toString(), onCard.containsAll(List.of("Harbour Deck", "Skipper")));

        FragmentPersonBinding views = DataBindingUtil.findBinding(square.requireView());
        LocalApp.waitFor(() -> views.rvFastRoom.getAdapter().getItemCount() > 1 && views.tvTp1Name.length() > 0); // filled on its first showing, unpulled
        pullDown(views.swipeRefreshLayout);
        assertTrue(views.swipeRefreshLayout.isRefreshing());
        // the layout calls its listener when its spinner animation ends, which doesn't run here
        ((SwipeRefreshLayout.OnRefreshListener) square).onRefresh();
        RecyclerView news = ((FragmentPersonActyBinding) DataBindingUtil.findBinding(child(square, PersonActyFragment.class).requireView())).recyclerView;
        LocalApp.waitFor(() -> !views.swipeRefreshLayout.isRefreshing() && !((PersonActyListAdapter) news.getAdapter()).getData().isEmpty());
        assertTrue(AppRun.texts(AppRun.row(news, ((PersonActyListAdapter) news.getAdapter()).getHeaderLayoutCount())).contains("Boats at dawn"));
        // a moment opened twice holds the visitor's one like
        PersonActyListAdapter moments = (PersonActyListAdapter) news.getAdapter();
        // This is the first data entry, which the previous assertion showed is the published
        // moment; the same object is read again after the taps.
        PersonActyModel boats = moments.getData().get(0);
        long likes = boats.getThumbsup();
        assertTrue(AppRun.clickText(square.requireView(), "最新动态"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        for (int i = 0; i < 2; i++) { // a tap beside its text, on its count
            AppRun.show(main); // laid out as drawn, with the moments that came in since
            // The row is looked up again on each pass by the moment's current index, since newer
            // moments may have shifted it; findViewHolderForAdapterPosition gives null for a row
            // that is not laid out.
            View row = news.findViewHolderForAdapterPosition(moments.getHeaderLayoutCount() + moments.getData().indexOf(boats)).itemView;
            AppRun.touch(((ItemPersonActyRvBinding) DataBindingUtil.findBinding(row)).tvThumbsUp);
        }
        // Two taps must leave exactly one more like than before, so a second tap on a moment
        // already liked must not add another; the count is read from the same object the adapter
        // holds.
        assertEquals(likes + 1, boats.getThumbsup());
        AppRun.show(main);
        // the quick room tags share the row's width, each as wide as the code sizes its icon
        assertTrue(views.rvFastRoom.getChildCount() > 1);
        // With more than one tag in the row, requiring each tag to be narrower than half the row's
        // width rules out a single tag stretched across it.
        for (int i = 0; i < views.rvFastRoom.getChildCount(); i++) assertTrue(views.rvFastRoom.getChildAt(i).getWidth() < views.rvFastRoom.getWidth() / 2);
        String fullest = views.tvTp1Name.getText().toString();
        assertTrue(fullest, List.of("Evening songs", "Game night").contains(fullest)); // the seed's rooms, their owners in them
    }

    /** The header's 交友 picture enters the fullest open room of another user. */
    @Test
    public void theFriendsPictureEntersAnotherUsersRoom() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long me = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Visitor"));
        MainActivity main = AppRun.openMainOn("首页");
        View home = main.getSupportFragmentManager().findFragmentByTag(IndexFragment.FRAGMENT_TAG).requireView();
        // Cleared so that openStarted sees the activity this click starts, not one left over from
        // opening the main screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.iv_home_third_pic).performClick();
        assertTrue(AppRun.openStarted() instanceof AVRoomActivity);
        // The room entered must belong to someone else; this test opens no room itself, so the
        // room can only be one already on the local server.
        assertNotEquals(me, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
    }

    /** The me tab's first showing points at 我的房间 with a hint above it; its close closes it. */
    @Test
    public void theMeTabsRoomGuideClosesWithItsClose() {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), "Newcomer");
        MainActivity main = AppRun.openMeTab();
        View me = main.getSupportFragmentManager().findFragmentByTag("MeFragment").requireView();
        LocalApp.waitFor(() -> AppRun.texts(me).contains("点这里开房"));
        ArrayList<View> found = new ArrayList<>();
        me.findViewsWithText(found, "点这里开房", View.FIND_VIEWS_WITH_TEXT);
        // The hint's parent is taken as the guide, and its close button is found inside it; only
        // the first view matching the text is used.
        View guide = (View) found.get(0).getParent(), close = guide.findViewById(R.id.iv_close);
        AppRun.show(main);
        Rect hint = new Rect(), room = new Rect();
        // A single & makes both getGlobalVisibleRect calls run, so both rectangles are filled even
        // when the first call reports its view hidden.
        boolean drawn = guide.getGlobalVisibleRect(hint) & me.findViewById(R.id.me_item_room).getGlobalVisibleRect(room);
        // The hint's bottom must lie no lower than the middle of 我的房间, and the hint must overlap
        // the row horizontally, starting left of its centre; with the row at (0,500)-(400,600),
        // the hint must end at or above y=550, start left of x=200 and end right of x=0.
        assertTrue("the guide " + hint + " over 我的房间 " + room, drawn && hint.bottom <= room.top + room.height() / 2 && hint.left < room.centerX() && hint.right > room.left);
        AppRun.touch(close);
        assertTrue(!guide.isShown());
    }

    /**
     * Returns the first child fragment of the given class; Optional.get throws
     * NoSuchElementException when the parent holds none.
     */
    private static Fragment child(Fragment parent, Class<? extends Fragment> type) {
        return parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** A finger pulling the list down from its top. */
    private static void pullDown(View view) {
        // The drag runs down the view's horizontal middle: a press at y=10, ten moves 80 pixels
        // apart at 10 ms steps down to y=810, and a release there at 120 ms, 800 pixels in all.
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) view.dispatchTouchEvent(MotionEvent.obtain(0, 10L * i, MotionEvent.ACTION_MOVE, x, 10 + 80 * i, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, x, 810, 0));
        AppRun.idle();
    }

}
