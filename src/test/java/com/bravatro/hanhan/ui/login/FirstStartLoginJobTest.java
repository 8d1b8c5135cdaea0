package com.bravatro.hanhan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.other.activity.PrivacyPolicyActivity;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.user.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 2: on a new phone, a user who already has an account logs in by code and lands on the main tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class FirstStartLoginJobTest {

    @Test
    public void existingUserLogsInAtTheFirstStartAndSeesTheMainTabs() {
        String phone = "13800000001"; // the seed's Host A, whose profile is complete
        AppRun.open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        PrivacyPolicyActivity policy = AppRun.openNext();
        policy.findViewById(R.id.tv_agree).performClick();
        AppRun.idle();

        MainActivity main = AppRun.openNext();
        LoginActivity login = AppRun.openNext();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        InputCodeActivity input = AppRun.openNext();
        ((EditText) input.findViewById(R.id.pin_code_view)).setText(LocalServer.smsCode(phone));
        LocalApp.waitFor(() -> login.isFinishing() && input.isFinishing());

        // the login screens close onto the main tabs, now showing the account
        assertFalse(main.isFinishing());
        assertEquals("Host A", UserModel.get().getCacheLoginUserInfo().getNick());
        AppRun.show(main);
        assertTrue(AppRun.texts(main.findViewById(R.id.main_tab_layout)).contains("首页"));
    }
}
