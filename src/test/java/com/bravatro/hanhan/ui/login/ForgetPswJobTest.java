/*
 * Covers two password and phone paths reached from Settings. In the first test the user goes from
 * the login-password page to the forgotten-password page, asks for an SMS code and sets a new
 * password. The test reads the code from the local server and confirms the change by logging in
 * again through the model. The second test checks that the phone row opens a verify page showing
 * the bound phone, with editing turned off.
 */
package com.bravatro.hanhan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.hanhan.ui.setting.SettingActivity;
import com.bravatro.hanhan.ui.setting.VerifyPhoneActivity;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.auth.AuthModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 4: from the login-password page the user resets a forgotten password with an SMS code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ForgetPswJobTest {

    @Test
    public void userResetsTheLoginPasswordWithAnSmsCode() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String phone = LocalApp.newPhone();
        long uid = LocalApp.login(phone, "Rae");

        // The type argument fixes which activity openFromMeTab returns, here the settings screen.
        AppRun.<SettingActivity>openFromMeTab(R.id.me_item_setting).findViewById(R.id.rly_login_pwd).performClick();
        ModifyPwdActivity modify = AppRun.openNext();
        modify.findViewById(R.id.btn_forget).performClick();
        ForgetPswActivity forget = AppRun.openNext();
        // The forgotten-password page comes pre-filled with the logged-in account's phone.
        assertEquals(phone, ((EditText) forget.findViewById(R.id.et_phone)).getText().toString());

        forget.findViewById(R.id.btn_get_code).performClick();
        // The code is sent asynchronously, so this polls until the local server has recorded one
        // for this phone.
        LocalApp.waitFor(() -> LocalServer.smsCode(phone) != null);
        ((EditText) forget.findViewById(R.id.et_code)).setText(LocalServer.smsCode(phone));
        ((EditText) forget.findViewById(R.id.et_password)).setText("fresh12");
        forget.findViewById(R.id.btn_modify).performClick();
        LocalApp.waitFor(forget::isFinishing);
        // Reads only the latest toast, so the success message must be the last one shown before
        // this check.
        assertEquals("重置密码成功！", ShadowToast.getTextOfLatestToast());

        // the new password now logs the account in
        LocalApp.await(AuthModel.get().logout());
        // Logging out first makes this a fresh login that can only succeed with the new password.
        LocalApp.await(AuthModel.get().login(phone, "fresh12", ""));
        // The same uid proves the reset changed this account and did not create another.
        assertEquals(uid, AuthModel.get().getCurrentUid());
    }

    /** The phone row of the settings asks first to verify the bound phone, shown and fixed. */
    @Test
    public void phoneRowVerifiesTheBoundPhoneFirst() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String phone = LocalApp.newPhone();
        LocalApp.login(phone, "Rae");

        AppRun.<SettingActivity>openFromMeTab(R.id.me_item_setting).findViewById(R.id.rly_binder).performClick();
        VerifyPhoneActivity verify = AppRun.openStarted();
        EditText shown = verify.findViewById(R.id.et_phone);
        assertEquals(phone, shown.getText().toString());
        // Disabled, so the bound phone is shown but cannot be edited on this step.
        assertFalse(shown.isEnabled());
    }
}
