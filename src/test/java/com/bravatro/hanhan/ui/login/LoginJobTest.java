package com.bravatro.hanhan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.moments.MomentJobTest;
import com.bravatro.hanhan.user.activity.CartoonAvatarActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** Job 2: a user who has a login password switches the login screen to password mode and logs in with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class LoginJobTest {

    @Test
    public void userLogsInWithPhoneAndPassword() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String phone = LocalApp.newPhone();
        long uid = LocalApp.login(phone, "Pat");
        // set the way the password page sends it (ModifyPwdActivity: DESAndBase64 of the typed text)
        LocalApp.await(AuthModel.get().setLoginPwd(phone, AuthModel.get().DESAndBase64("secret1")));
        LocalApp.await(AuthModel.get().logout());

        LoginActivity login = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.tv_switch_login).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_password).getVisibility());
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        AppRun.show(login);
        login.findViewById(R.id.tv_get_code).performClick();
        // the screen closes on any user info event, and one of the earlier login's loads may still come: wait for the login itself
        LocalApp.waitFor(() -> AuthModel.get().getCurrentUid() == uid && login.isFinishing());
        // the profile is loaded for the logged-in account after the login
        LocalApp.waitFor(() -> UserModel.get().getCacheLoginUserInfo() != null
                && "Pat".equals(UserModel.get().getCacheLoginUserInfo().getNick()));
    }

    /**
     * A new account's profile page offers a free random nick and, behind the avatar, the cartoon avatar maker;
     * an album photo picked there instead is uploaded as the avatar at 确认并进入, and the new user enters a room.
     */
    @Test
    public void aNewProfileTakesARandomNickAndAnAlbumPhotoAndEntersARoom() {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), ""); // signed in by code, no nick yet: the app asks for the profile
        ActivityController<AddUserInfoActivity> screen = Robolectric.buildActivity(AddUserInfoActivity.class).setup();
        AddUserInfoActivity profile = screen.get();
        AppRun.idle();
        profile.findViewById(R.id.tv_random_name).performClick();
        AppRun.idle();
        String nick = ((TextView) profile.findViewById(R.id.nick_view)).getText().toString();
        assertTrue(nick, List.of("Sunbeam", "Pinecone", "Bluebird", "Riverly").contains(nick)); // the seed's male nicks

        profile.findViewById(R.id.civ_avatar).performClick();
        AppRun.idle();
        AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "制作动漫头像（推荐）");
        AppRun.idle();
        assertEquals(CartoonAvatarActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.civ_avatar).performClick();
        AppRun.clickText(AppRun.dialogWith("本地相册").getWindow().getDecorView(), "本地相册");
        shadowOf(profile).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), // the album
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(MomentJobTest.photo()))));
        UCropActivity crop = AppRun.openNext();
        shadowOf(profile).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        AppRun.idle();
        AppRun.show(profile);
        profile.findViewById(R.id.ok_btn).performClick();
        LocalApp.waitFor(profile::isFinishing);
        assertTrue(UserModel.get().getCacheLoginUserInfo().getAvatar().startsWith(FileModel.accessUrl + "upload/"));
        AVRoomActivity room = AppRun.visitRoom("Evening songs");
        AppRun.show(room);
        assertTrue(AppRun.texts(room.findViewById(R.id.ll_title)).contains("Evening songs"));
        screen.pause().stop().destroy(); // this test's profile page stops hearing the next test's profile events
    }
}
