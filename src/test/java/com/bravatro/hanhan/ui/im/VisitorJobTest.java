/*
 * Drives the visitor flow in Robolectric against the local server with two fresh accounts, where
 * the test relies on the most recent login being the current account. The visitor follows me,
 * finds me through the home search and opens my profile. The test then logs back in as me and
 * opens the visitor list from the message tab, checking the row's text and its follow-back button.
 * Following back is checked by forcing the row to redraw until it shows the mutual label.
 */
package com.bravatro.hanhan.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.moments.MomentJobTest;
import com.bravatro.hanhan.ui.im.avtivity.VisitorListActivity;
import com.bravatro.hanhan.ui.search.HomeSearchActivity;
import com.bravatro.hanhan.ui.search.fragment.SearchUserFragment;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.user.AttentionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 32, visitors: someone looks at my profile (the visit the profile page reports) and shows under "谁看过我". */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class VisitorJobTest {

    @Test
    public void aProfileVisitorShowsInMyVisitorList() {
        // Accepted before any login, as every test in these files does first.
        XChatApplication.getInstance().onPrivacyAgreed();
        String myPhone = LocalApp.newPhone();
        long me = LocalApp.login(myPhone, "Watched");
        // This second login leaves the visitor signed in, so the search and profile visit below
        // are made as the visitor.
        long cat = LocalApp.login(LocalApp.newPhone(), "Curious cat");
        // The follower comes first and the followed account second; the check that the row offers
        // 回关 depends on this direction.
        LocalApp.await(AttentionModel.get().addAttention(cat, me));
        // the visitor finds me by nick in the home search and opens my profile from the result
        HomeSearchActivity search = AppRun.open(new Intent(XChatApplication.getInstance(), HomeSearchActivity.class));
        ((EditText) search.findViewById(R.id.search_edit)).setText("Watched");
        search.findViewById(R.id.tv_search).performClick();
        // Lets the search request finish and the result fragment fill before its rows are clicked.
        AppRun.idle();
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            // Only the user-results fragment is searched for the nick; any other fragment is
            // skipped.
            if (f instanceof SearchUserFragment) AppRun.clickText(f.requireView(), "Watched");
        }
        PersonalHomePageActivity profile = AppRun.openNext();
        // The 0 default makes a missing extra fail the check instead of matching a real uid.
        assertEquals(me, profile.getIntent().getLongExtra("userId", 0));
        // Logging in again with the same phone returns to my own account, after the profile visit
        // has been made.
        LocalApp.login(myPhone, "Watched");

        AppRun.openMsgTab().findViewById(R.id.cl_msg_visitors).performClick();
        VisitorListActivity visitors = AppRun.openNext();
        List<String> shown = AppRun.texts(visitors.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Curious cat"));
        assertTrue(shown.contains("来看过我"));
        // The list is read from the whole window, so this also proves no other row carries that
        // label.
        assertFalse(shown.contains("看过TA")); // I looked at nobody
        assertTrue(shown.contains("回关")); // the visitor follows me, I don't follow back
        // following back sticks when the row is drawn again, as when it scrolls off and back
        View followBack = MomentJobTest.find(visitors.getWindow().getDecorView(), "回关");
        // Climbs the parents from the button until the RecyclerView holding its row is reached, so
        // its adapter can be told to redraw.
        View list = followBack;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        RecyclerView rows = (RecyclerView) list;
        followBack.performClick();
        LocalApp.waitFor(() -> {
            // Rebinding every row on each poll mimics a row being drawn again, so the label is
            // read from a fresh bind and not a stale view.
            rows.getAdapter().notifyDataSetChanged();
            return AppRun.texts(AppRun.row(rows, 0)).contains("互相关注");
        });
    }
}
