package com.bravatro.hanhan.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.ui.login.InputCodeActivity;
import com.bravatro.hanhan.ui.login.LoginActivity;
import com.bravatro.hanhan.ui.setting.SettingActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.user.viewmodel.AccountVm;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.user.UserModel;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 5: a user with a second account bound picks it in the account manager, or at login on the
 * account select screen, and is switched to it; 添加账号 opens the account page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class AccountSwitchJobTest {

    @Test
    public void userSwitchesToTheBoundAccount() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String second = LocalApp.newPhone();
        long secondUid = LocalApp.login(second, "Second");
        LocalApp.await(AuthModel.get().logout());
        LocalApp.login(LocalApp.newPhone(), "Main");
        LocalApp.await(UserModel.get().updateCurrentUserInfo());
        bind(second);

        pickInAccountManager("Second");
        assertEquals("账户已切换～", ShadowToast.getTextOfLatestToast());
        assertEquals(secondUid, AuthModel.get().getCurrentUid());
    }

    /** The switch asks for its target through the (blanked) cipher: with two accounts bound, picking one never logs in as the other. */
    @Test
    public void aPickTheServerCannotTellIsRefused() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String basil = LocalApp.newPhone(), fen = LocalApp.newPhone();
        LocalApp.login(basil, "Basil");
        LocalApp.await(AuthModel.get().logout());
        LocalApp.login(fen, "Fen");
        LocalApp.await(AuthModel.get().logout());
        LocalApp.login(LocalApp.newPhone(), "Main");
        LocalApp.await(UserModel.get().updateCurrentUserInfo());
        bind(basil);
        bind(fen);

        pickInAccountManager("Fen");
        assertEquals("无法确定要切换的账号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AuthModel.get().getCurrentUid()); // logged out before the switch, and not into Basil
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** An account with another bound logs in by code: the account select screen lists it, and 登录 switches to it. */
    @Test
    public void theBoundAccountIsPickedAtLogin() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String second = LocalApp.newPhone(), phone = LocalApp.newPhone();
        long secondUid = LocalApp.login(second, "Second");
        LocalApp.await(AuthModel.get().logout());
        LocalApp.login(phone, "Main");
        bind(second);
        LocalApp.await(AuthModel.get().logout());

        LoginActivity login = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        AppRun.idle();
        InputCodeActivity input = AppRun.openNext();
        ((EditText) input.findViewById(R.id.pin_code_view)).setText(LocalServer.smsCode(phone));
        LocalApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AccountSelectActivity select = AppRun.openNext();
        RecyclerView list = select.findViewById(R.id.rv_account_list);
        LocalApp.waitFor(() -> {
            AppRun.idle();
            return AppRun.texts(list).contains(second.substring(0, 3) + "*****" + second.substring(8));
        });
        AppRun.show(select);
        select.findViewById(R.id.tv_login).performClick();
        LocalApp.waitFor(select::isFinishing);

        assertEquals("账户已切换～", ShadowToast.getTextOfLatestToast());
        assertEquals(secondUid, AuthModel.get().getCurrentUid());
    }

    @Test
    public void addAccountOpensTheAccountPage() {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), "Main");
        LocalApp.await(UserModel.get().updateCurrentUserInfo());

        AppRun.<SettingActivity>openFromMeTab(R.id.me_item_setting).findViewById(R.id.rly_account_manager).performClick();
        AccountManagerActivity manager = AppRun.openNext();
        tap(manager.findViewById(R.id.rv_account_list), "添加账号");

        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(LocalServer.baseUrl() + "/h5/modules/project/index.html#/account", page.getStringExtra("url"));
    }

    /**
     * Binds the account of that phone to the logged-in one. Binding in AccountAddActivity ends in
     * the real-name face check, which needs a device: bound the way that screen does once the check passed.
     */
    private static void bind(String phone) {
        LocalApp.await(CodeModel.get().sendCode(phone, 22));
        LocalApp.await(new AccountVm().addAccountMember(phone, LocalServer.smsCode(phone)));
    }

    /** Settings, the account manager, the bound account of that nick tapped, until the manager closes. */
    private static void pickInAccountManager(String nick) {
        AppRun.<SettingActivity>openFromMeTab(R.id.me_item_setting).findViewById(R.id.rly_account_manager).performClick();
        AccountManagerActivity manager = AppRun.openNext();
        RecyclerView list = manager.findViewById(R.id.rv_account_list);
        LocalApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return AppRun.texts(list).contains(nick);
        });
        AppRun.show(manager);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(list, nick);
        LocalApp.waitFor(manager::isFinishing);
    }

    /** A tap on the text: the nearest view around it that takes clicks gets it. */
    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }
}
