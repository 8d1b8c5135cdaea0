package com.bravatro.hanhan.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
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

/** Job 5: a user with a second account bound picks it in the account manager and is switched to it; 添加账号 opens the account page. */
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
        // binding the second account (AccountAddActivity) ends in the real-name face check, which
        // needs a device: bind it the way that screen does once the check passed
        LocalApp.await(CodeModel.get().sendCode(second, 22));
        LocalApp.await(new AccountVm().addAccountMember(second, LocalServer.smsCode(second)));

        AppRun.<SettingActivity>openFromMeTab(R.id.me_item_setting).findViewById(R.id.rly_account_manager).performClick();
        AccountManagerActivity manager = AppRun.openNext();
        RecyclerView list = manager.findViewById(R.id.rv_account_list);
        LocalApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return AppRun.texts(list).contains("Second");
        });
        AppRun.show(manager);
        tap(list, "Second");
        LocalApp.waitFor(manager::isFinishing);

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

    /** A tap on the text: the nearest view around it that takes clicks gets it. */
    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }
}
