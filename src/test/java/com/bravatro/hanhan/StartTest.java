package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravatro.hanhan.home.fragment.IndexFragment;
import com.bravatro.hanhan.other.activity.PrivacyPolicyActivity;
import com.bravatro.hanhan.other.activity.SplashActivity;
import com.bravatro.hanhan.ui.login.AddUserInfoActivity;
import com.bravatro.hanhan.ui.login.InputCodeActivity;
import com.bravatro.hanhan.ui.login.LoginActivity;
import com.bravatro.hanhan.ui.login.RecommendUsersActivity;
import com.bravatro.hanhan.ui.widget.MainTabLayout;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.localserver.LocalServer;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start (README's start command): launcher -> privacy policy -> login by phone and code -> main tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class StartTest {

    @Test
    public void newUserAgreesToThePolicyLogsInByCodeAndSeesTheMainTabs() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = AppRun.open(launcher);
        assertTrue(splash.isFinishing());

        PrivacyPolicyActivity policy = AppRun.openNext();
        policy.findViewById(R.id.tv_agree).performClick();
        AppRun.idle();

        AppRun.openNext(); // MainActivity: nobody is logged in, so it opens the login screen
        LoginActivity login = AppRun.openNext();
        String phone = LocalApp.newPhone();
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        AppRun.idle();

        InputCodeActivity input = AppRun.openNext();
        ((android.widget.EditText) input.findViewById(R.id.pin_code_view)).setText(LocalServer.smsCode(phone));
        waitForNextScreen();

        // A new account has no nick yet: the app asks for the profile first.
        AddUserInfoActivity addInfo = AppRun.openNext();
        // MainActivity, LoginActivity (still under the code page) and InputCodeActivity each open this page
        // on that event; Robolectric records every start, the user fills in one
        Intent again;
        while ((again = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                && AddUserInfoActivity.class.getName().equals(again.getComponent().getClassName())) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        ((android.widget.TextView) addInfo.findViewById(R.id.nick_view)).setText("Newcomer");
        addInfo.findViewById(R.id.ok_btn).performClick();
        waitForNextScreen();

        RecommendUsersActivity recommend = AppRun.openNext();
        AppRun.idle();
        AppRun.show(recommend);
        assertTrue(AppRun.texts(recommend.getWindow().getDecorView()).containsAll(List.of("Host A", "Host B"))); // people to follow
        recommend.onBackPressed();
        AppRun.idle();

        MainActivity main = AppRun.openNext();
        MainTabLayout tabs = main.findViewById(R.id.main_tab_layout);
        assertEquals(5, tabs.getChildCount());
        assertEquals(Arrays.asList("首页", "派对", main.getString(R.string.main_circle), "消息", "我的"),
                AppRun.texts(tabs));
        assertEquals("Newcomer", UserModel.get().getCacheLoginUserInfo().getNick());
        // the main screen opened again in the same process shows its home tab
        androidx.fragment.app.Fragment home = main.getSupportFragmentManager().findFragmentByTag(IndexFragment.FRAGMENT_TAG);
        assertTrue(home != null && home.isVisible());
    }

    /** Lets the app work (server calls on Rx threads, bus events on the main thread) until it starts a screen. */
    static void waitForNextScreen() {
        try {
            LocalApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            throw new AssertionError("no screen started; uid " + AuthModel.get().getCurrentUid()
                    + ", user " + UserModel.get().getCacheLoginUserInfo(), e);
        }
    }
}

