/*
 * Logs in a new phone through the core models without UI. It sends an SMS code, reads the code
 * back from the local server and calls codeLogin, then checks the uid, the ticket and the fetched
 * user. setUp runs LocalApp.start before each test, so the models talk to the local server and
 * Realm is configured.
 */
package com.bravatro.xchat_android_core.auth;

import static com.bravatro.xchat_android_core.LocalApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 2: log in by phone + SMS code (InputCodeActivity: CodeModel.sendCode, AuthModel.codeLogin). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class AuthModelJobTest {

    @Before
    public void setUp() {
        LocalApp.start();
    }

    @Test
    public void logInByPhoneAndSmsCode() {
        String phone = LocalApp.newPhone();
        await(CodeModel.get().sendCode(phone, 1));
        String code = LocalServer.smsCode(phone);
        assertNotNull(code);

        // codeLogin emits the name of the next screen; await returns its last value.
        String next = await(AuthModel.get().codeLogin(phone, code, ""));

        assertEquals("首页", next); // JUMP_HOME: no sub-accounts, go to the home screen
        long uid = AuthModel.get().getCurrentUid();
        assertNotEquals(0, uid);
        // A non-empty ticket shows that the login stored a session.
        assertFalse(AuthModel.get().getTicket().isEmpty());
        UserInfo me = await(UserModel.get().requestUserInfo(uid));
        assertEquals(uid, me.getUid());
        // The profile fetched by uid must carry the phone that logged in.
        assertEquals(phone, me.getPhone());
    }
}
