/*
 * Tests the home search screen end to end against the local server. One account opens a room, and
 * a second account searches for a key that matches both the room's name and its owner's nickname.
 * The test checks the room results page and the user results page, then reopens search to find the
 * key in the history and clears it. The page helper picks each results page by fragment class, so
 * the assertions read the rendered text rather than the models behind it.
 */
package com.bravatro.hanhan.ui.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.fragment.IndexFragment;
import com.bravatro.hanhan.ui.search.fragment.SearchRoomFragment;
import com.bravatro.hanhan.ui.search.fragment.SearchUserFragment;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 9: search rooms and users from the home search screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class HomeSearchJobTest {

    @Test
    public void typedKeyFindsAnOpenRoomAndItsOwner() {
        XChatApplication.getInstance().onPrivacyAgreed();
        // The owner's nickname and the room name both contain "Moonlit", so one search term has to
        // show up on the room page and on the user page.
        long owner = LocalApp.login(LocalApp.newPhone(), "Moonlit Sofia");
        LocalApp.await(AvRoomModel.get().openRoom(owner, 3, "Moonlit Karaoke", "", "", "", ""));
        // Logging in again switches the current account, so the search runs as a user who is not
        // the room's owner.
        LocalApp.login(LocalApp.newPhone(), "Seeker");

        MainActivity main = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.getSupportFragmentManager().findFragmentByTag(IndexFragment.FRAGMENT_TAG).requireView().findViewById(R.id.iv_search).performClick();
        HomeSearchActivity search = AppRun.openNext();
        ((EditText) search.findViewById(R.id.search_edit)).setText("Moonlit");
        search.findViewById(R.id.tv_search).performClick();
        // Lets the search requests and the results they post finish before either page is read.
        AppRun.idle();
        AppRun.show(search);
        assertTrue(AppRun.texts(page(search, SearchRoomFragment.class)).contains("Moonlit Karaoke"));
        assertTrue(AppRun.texts(page(search, SearchUserFragment.class)).contains("Moonlit Sofia"));

        search.finish(); // the next search shows the key in the history, which 清空历史记录 clears
        main.getSupportFragmentManager().findFragmentByTag(IndexFragment.FRAGMENT_TAG).requireView().findViewById(R.id.iv_search).performClick();
        HomeSearchActivity again = AppRun.openNext();
        View history = again.findViewById(R.id.label_layout), clear = again.findViewById(R.id.tv_clear);
        // A width above zero means the clear button was laid out with a size, not just present in
        // the view tree.
        assertTrue(AppRun.texts(history).contains("Moonlit") && clear.getWidth() > 0);
        clear.performClick();
        AppRun.dialogWith("确定要清除历史记录吗？").findViewById(R.id.btn_ok).performClick();
        AppRun.idle();
        // The same history view found before the dialog is read again, so this checks that view no
        // longer holds the key.
        assertFalse(AppRun.texts(history).contains("Moonlit"));
    }

    private static View page(HomeSearchActivity search, Class<? extends Fragment> type) {
        // The first attached fragment of the given class wins; requireView throws if that fragment
        // has no view yet.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.requireView();
        // Fails with the page's class name when no fragment of that class is attached.
        throw new AssertionError("no " + type.getSimpleName());
    }
}
