package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.hanhan.home.fragment.IndexFragment;
import com.bravatro.hanhan.other.activity.PrivacyPolicyActivity;
import com.bravatro.hanhan.other.activity.SplashActivity;
import com.bravatro.hanhan.ui.login.AddUserInfoActivity;
import com.bravatro.hanhan.ui.login.InputCodeActivity;
import com.bravatro.hanhan.ui.login.LoginActivity;
import com.bravatro.hanhan.ui.login.RecommendUsersActivity;
import com.bravatro.hanhan.ui.widget.MainTabLayout;
import com.bravatro.hanhan.user.activity.CartoonAvatarActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.localserver.LocalServer;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start (README's start command): launcher -> privacy policy -> login by phone and code -> profile with a cartoon avatar -> main tabs -> own room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class StartTest {

    @Test
    public void newUserAgreesToThePolicyLogsInByCodeAndSeesTheMainTabs() throws IOException {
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
        makeCartoonAvatar(addInfo);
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

        // the profile has the cartoon for its avatar, so the new user can open a room of their own
        assertTrue(UserModel.get().getCacheLoginUserInfo().getAvatar().startsWith(FileModel.accessUrl + "upload/"));
        AppRun.openOwnRoom(main, 0);
        assertEquals(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().mCurrentRoomInfo.getUid());
    }

    /**
     * The profile's avatar made by the cartoon avatar maker behind it, from a photo of the album:
     * 上传照片, the cartoon shown, 设为头像, cropped and uploaded.
     */
    private static void makeCartoonAvatar(AddUserInfoActivity addInfo) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = File.createTempFile("selfie", ".jpg");
        Bitmap face = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(230, 180, 150));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        addInfo.findViewById(R.id.civ_avatar).performClick();
        AppRun.clickText(AppRun.dialogWith("制作动漫头像（推荐）").getWindow().getDecorView(), "制作动漫头像（推荐）");
        waitForNextScreen();
        CartoonAvatarActivity cartoon = AppRun.openNext();
        TextView button = cartoon.findViewById(R.id.btn_camera);
        assertEquals("上传照片", button.getText().toString());
        button.performClick();
        AppRun.clickText(AppRun.dialogWith("本地相册").getWindow().getDecorView(), "本地相册");
        shadowOf(cartoon).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), // the album
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        LocalApp.waitFor(() -> "设为头像".equals(button.getText().toString()));
        AppRun.show(cartoon);
        // the cartoon: the photo's skin tone in flat levels
        Bitmap shown = ((BitmapDrawable) ((ImageView) cartoon.findViewById(R.id.iv_avatar)).getDrawable()).getBitmap();
        assertEquals(Color.rgb(255, 170, 170), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        button.performClick();
        UCropActivity crop = AppRun.openNext();
        shadowOf(cartoon).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        LocalApp.waitFor(cartoon::isFinishing);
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

