/*
 * Tests screens reached from the settings entry on the Me tab. These cover sending feedback, the
 * bound phone and certification, WeChat binding, the version and upgrade check, and a
 * forced-update dialog that survives recreation. They also cover the lab and diagnosis pages and
 * turning teen mode on. Before each test a new account is registered and the settings activity is
 * opened for it; a few tests log in as another account and open their own screens. withText finds
 * a view by its exact text, walking the tree depth first.
 */
package com.bravatro.hanhan.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.bean.NewestVersionInfo;
import com.pelridor.erban.upgrade.AppUpdateDialog;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs 49 and 50 from the settings screen: send feedback; turn teen mode on with a password; and its upgrade check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class SettingJobTest {

    /**
     * Opened again before every test for a freshly registered account, so the tests share no
     * settings state.
     */
    private SettingActivity settings;

    @Before
    public void setUp() {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), "Setter");
        // The screen is reached through the Me tab's settings item, which is the same route a user
        // takes.
        settings = AppRun.openFromMeTab(R.id.me_item_setting);
    }

    /** The view showing exactly this text (e.g. a title bar action). */
    static View withText(View view, String text) {
        // Depth first and pre-order: a TextView, or any subclass such as Button, whose text
        // matches exactly is returned before its siblings are searched. The method returns null
        // when nothing under the root matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void sendFeedback() {
        settings.findViewById(R.id.rly_content).performClick();
        FeedbackActivity feedback = AppRun.openNext();
        ((EditText) feedback.findViewById(R.id.edt_content)).setText("The room list loads slowly");
        ((EditText) feedback.findViewById(R.id.edt_contact)).setText("13900000000");
        // The submit action is looked up by its text across the whole window, title bar included.
        withText(feedback.getWindow().getDecorView(), "提交").performClick();
        AppRun.idle();

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The feedback screen closing itself after the success toast counts as part of a
        // successful send.
        assertTrue(feedback.isFinishing());
    }

    /**
     * The settings show the bound phone, and 实名认证 as 已认证 for a certified account; with WeChat on the phone,
     * 绑定微信 shows its account: 取消 leaves it unbound, 绑定 binds it.
     */
    @Test
    public void showTheBoundPhoneAndTheCertification() {
        LocalApp.login("13800000002", "Host B"); // the seed's certified host
        SettingActivity mine = AppRun.openFromMeTab(R.id.me_item_setting);
        // The phone field is filled in asynchronously, so the test polls until it shows the number
        // before reading the certification label.
        LocalApp.waitFor(() -> "13800000002".equals(((TextView) mine.findViewById(R.id.tv_phone)).getText().toString()));
        assertEquals("已认证", ((TextView) mine.findViewById(R.id.tv_auth)).getText().toString());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package with WeChat's package name in the shadow package manager makes the
        // app find WeChat on the device.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        AppRun.touch(mine.findViewById(R.id.vg_wechat_binder));
        Dialog bind = AppRun.dialogWith("Wechat user"); // the account signed in to WeChat
        AppRun.show(bind);
        AppRun.touch(bind.findViewById(R.id.btn_cancel));
        // Cancel dismisses the dialog, and the second tap opens a new dialog, which is found again
        // by its text.
        assertFalse(bind.isShowing());
        AppRun.touch(mine.findViewById(R.id.vg_wechat_binder));
        AppRun.touch(AppRun.dialogWith("Wechat user").findViewById(R.id.btn_ok));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // OK changes two things, the toast and the binding status label on the settings screen.
        assertEquals("已绑定", ((TextView) mine.findViewById(R.id.tv_wechat)).getText().toString());
    }

    @Test
    public void checkForAnUpgrade() {
        // the version the app is (the manifest's), on the settings and the Me tab
        assertEquals("V2.1.0", ((TextView) settings.findViewById(R.id.versions)).getText().toString());
        // Opening the Me tab builds another activity whose version label is set later, hence the
        // wait on the next line.
        TextView meVersion = AppRun.openMeTab().findViewById(R.id.versions);
        // endsWith checks only the version number, so any prefix the Me tab puts before it still
        // passes.
        LocalApp.waitFor(() -> meVersion.getText().toString().endsWith(" 2.1.0"));

        settings.findViewById(R.id.rly_check).performClick();
        AppRun.idle();

        assertEquals("你已经是最新版了", ShadowToast.getTextOfLatestToast()); // no upgrade is known
    }

    /** A forced update shown, then the phone turned: the rebuilt dialog still names the version and can't be put off. */
    @Test
    public void aForcedUpdateOutlivesTurningThePhone() {
        NewestVersionInfo info = new NewestVersionInfo();
        info.setStatus(NewestVersionInfo.STATUS_FORCE_UPDATE);
        info.setUpdateVersion("2.2.0");
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show the dialog straight away.
        ActivityController<SettingActivity> turned = Robolectric.buildActivity(SettingActivity.class).setup();
        AppUpdateDialog dialog = new AppUpdateDialog();
        dialog.setNewestVersionInfo(info);
        dialog.show(turned.get().getSupportFragmentManager());
        // Lets the dialog's fragment commit run before the activity is rebuilt.
        AppRun.idle();
        // recreate destroys and rebuilds the activity as a rotation would. The dialog found
        // afterwards is a fragment restored by the manager, so the version text it shows has to
        // come from its saved state.
        turned.recreate();
        AppRun.idle();

        // The lookup runs on the rebuilt activity's fragment manager, because the first activity
        // instance is gone.
        AppUpdateDialog again = (AppUpdateDialog) turned.get().getSupportFragmentManager().findFragmentByTag("AppUpdateDialog");
        assertFalse(again.isCancelable());
        assertTrue(AppRun.texts(again.requireDialog().getWindow().getDecorView()).contains("发现新版本2.2.0"));
    }

    @Test
    public void theLabShowsThePackageDetails() {
        settings.findViewById(R.id.rly_lab).performClick();
        LabActivity lab = AppRun.openNext();
        lab.findViewById(R.id.btn_producer_info).performClick();
        LabDetailActivity details = AppRun.openNext();

        RecyclerView rows = details.findViewById(R.id.recycler_view);
        // Only the first three texts in the rows are compared: two labels, then the packing time's
        // value.
        assertEquals(Arrays.asList("打包人", "打包时间", "202107232133"), AppRun.texts(rows).subList(0, 3));

        settings.findViewById(R.id.rly_app_diagnosis).performClick(); // APP诊断: its details, and 复制 copies them
        AppInfoActivity info = AppRun.openNext();
        AppRun.touch(info.findViewById(R.id.copy_button));
        // Reads the system clipboard that the copy button wrote to; its first item must equal the
        // text shown on the screen.
        ClipData copied = info.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals(((TextView) info.findViewById(R.id.info_text)).getText().toString(), copied.getItemAt(0).getText().toString());
    }

    @Test
    public void turnTeenModeOnWithAPassword() {
        settings.findViewById(R.id.tv_teenager_model).performClick();
        TeenagerModeActivity mode = AppRun.openNext();
        mode.findViewById(R.id.btn_mode).performClick();
        TeenagerPwdActivity pwd = AppRun.openNext();
        EditText input = pwd.findViewById(R.id.et_pwd);
        input.setText("1234");
        input.setText("1234");
        AppRun.idle();

        assertEquals("开启成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pwd.isFinishing());
        // The account's security mode, fetched again by the current uid, must be 1 once teen mode
        // is on.
        assertEquals(1, LocalApp.await(com.bravatro.xchat_android_core.user.UserModel.get()
                .getUserInfo(com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid(), true)).getSecurityMode());
        // the Me tab now shows its teen-mode page, whose entry leads back to the mode screen
        TeenagerModeActivity again = AppRun.openFromMeTab(R.id.tv_teenager_open);
        assertEquals("青少年模式-已开启", ((TextView) again.findViewById(R.id.text)).getText().toString());
    }
}
