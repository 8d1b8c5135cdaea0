/*
 * Checks switching accounts from Settings against the local server. Two accounts are logged in one
 * after the other, with a logout between them and each profile loaded. The test then picks the
 * earlier account in the change-account list and confirms the dialog. It checks that the current
 * uid is the first account's, that the main screen is started, and that the cached profile ends up
 * with the first nick.
 */
package com.bravatro.hanhan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.ui.setting.SettingActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 5: two accounts were logged in on this phone; in Settings the user switches back to the first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ChangeAccountJobTest {

    @Test
    public void userSwitchesToAnAccountLoggedInBefore() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long first = LocalApp.login(LocalApp.newPhone(), "First");
        // Loads the first account's profile while it is current, before the logout below ends that
        // session.
        LocalApp.await(UserModel.get().updateCurrentUserInfo());
        LocalApp.await(AuthModel.get().logout());
        // The second account is current when Settings opens, so the list must show both it and the
        // earlier one.
        LocalApp.login(LocalApp.newPhone(), "Second");
        LocalApp.await(UserModel.get().updateCurrentUserInfo());

        SettingActivity setting = AppRun.openFromMeTab(R.id.me_item_setting);
        setting.findViewById(R.id.rly_change_account).performClick();
        ChangeAccountActivity change = AppRun.openNext();
        RecyclerView list = change.findViewById(R.id.recycler_view);
        AppRun.row(list, 0);
        assertTrue(AppRun.texts(list).contains("Second"));
        // clickText reports whether a view with that text was found and clicked, so a missing row
        // fails here.
        assertTrue(AppRun.clickText(list, "First"));
        assertTrue(AppRun.clickText(AppRun.dialogWith("确认").getWindow().getDecorView(), "确认"));
        // The switch runs asynchronously; the screen finishing marks its end.
        LocalApp.waitFor(change::isFinishing);

        assertEquals(first, AuthModel.get().getCurrentUid());
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The profile cache may still hold the second account's nick for a moment, so this polls
        // until the first nick arrives.
        LocalApp.waitFor(() -> "First".equals(UserModel.get().getCacheLoginUserInfo().getNick()));
    }
}
