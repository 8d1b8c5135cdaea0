/*
 * Opens the main screen for a freshly logged-in user and waits for the daily sign-in dialog to
 * appear on its own. It then taps the dialog's confirm button and checks the reward text the
 * dialog shows afterwards. It also checks the server's sign-in status, read back through
 * `SignInVm`. `signInDialog` finds the pop-up in Robolectric's record of shown dialogs.
 */
package com.bravatro.hanhan.home.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.viewmodel.SignInVm;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.home.bean.SignInGetBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 48: the daily sign-in pop-up after login; signing in claims day 1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class SignInJobTest {

    @Test
    public void firstLoginOfTheDayShowsSignInAndClaimsDayOne() {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), "Early Bird");

        // The test never opens the dialog itself; opening the main screen is what brings it up.
        AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The dialog appears asynchronously, so this polls until one is showing.
        LocalApp.waitFor(() -> signInDialog() != null);
        Dialog dialog = signInDialog();
        AppRun.show(dialog);
        dialog.findViewById(R.id.tv_sure).performClick();
        // Idling lets the sign-in call complete, and the second `show` lays out the dialog's
        // updated text.
        AppRun.idle();
        AppRun.show(dialog);

        assertEquals("红钻+1  |   经验+10", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());
        // Reads the status independently of the UI, confirming that the tap reached the server.
        SignInGetBean status = LocalApp.await(new SignInVm().getSignInStatus());
        assertTrue(status.isCheckIn());
        assertEquals(1, status.getReceivedDay());
    }

    private static Dialog signInDialog() {
        // The shown-dialogs list also keeps dismissed dialogs, so `isShowing` filters those out.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof SignInDialog && d.isShowing()) return d;
        return null;
    }
}
