/*
 * Deletes an account through the settings flow against the local server. It logs in a fresh
 * account, loads its profile, then goes from Settings to the logout page and on to the code page,
 * which shows the bound phone. There it requests an SMS code, types the code read from the local
 * server and confirms. The test ends by checking that no account is current and that asking the
 * server for the old uid returns no profile.
 */
package com.bravatro.hanhan.ui.login;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.ui.setting.SettingActivity;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;

/** Job 6: a user with a bound phone deletes the account after confirming with an SMS code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class LogoutJobTest {

    @Test
    public void userDeletesTheAccountWithAnSmsCode() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String phone = LocalApp.newPhone();
        long uid = LocalApp.login(phone, "Sam");
        // Loads the profile before the settings flow, so the code page has the account's phone to
        // show.
        LocalApp.await(UserModel.get().updateCurrentUserInfo());

        AppRun.<SettingActivity>openFromMeTab(R.id.me_item_setting).findViewById(R.id.rly_logout).performClick();
        LogoutActivity logout = AppRun.openNext();
        logout.findViewById(R.id.tv_off).performClick();
        LogoutCodeActivity code = AppRun.openNext();
        // The code page shows the account's bound phone, so the user does not type it.
        assertEquals(phone, ((TextView) code.findViewById(R.id.et_phone)).getText().toString());

        code.findViewById(R.id.tv_get_code).performClick();
        // The code arrives asynchronously, so this polls the local server until one is recorded
        // for this phone.
        LocalApp.waitFor(() -> LocalServer.smsCode(phone) != null);
        ((EditText) code.findViewById(R.id.et_code)).setText(LocalServer.smsCode(phone));
        code.findViewById(R.id.tv_confirm).performClick();
        // The page finishing marks the end of the deletion request.
        LocalApp.waitFor(code::isFinishing);

        // 0 means no account is signed in after the deletion.
        assertEquals(0, AuthModel.get().getCurrentUid());
        // test() subscribes a TestObserver, which records every value and the end of the stream.
        TestObserver<UserInfo> gone = UserModel.get().requestUserInfo(uid).test();
        LocalApp.waitFor(gone::isTerminated);
        // The request ends, whether it completes or fails, without any profile for the deleted
        // uid.
        gone.assertNoValues();
    }
}
