package com.bravatro.hanhan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import com.bravatro.localserver.LocalServer;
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
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/** Job 2: a user who has a login password switches the login screen to password mode and logs in with it; a banned account is told why and until when. */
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
        // the seed's banned account, by SMS code, is refused: the notice gives the reason and the end of the ban, and 我知道了 closes it
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000006");
        login.findViewById(R.id.tv_get_code).performClick();
        AppRun.idle();
        InputCodeActivity input = AppRun.openNext();
        ((EditText) input.findViewById(R.id.pin_code_view)).setText(LocalServer.smsCode("13800000006"));
        Dialog banned = AppRun.dialogWith("您的账号因“发布违规内容”被封");
        AppRun.show(banned);
        assertEquals("解封时间: 2100/01/01", ((TextView) banned.findViewById(R.id.tv_time)).getText().toString().substring(0, 16));
        AppRun.touch(banned.findViewById(R.id.btn_ok));
        assertFalse(banned.isShowing());
        assertEquals(0, AuthModel.get().getCurrentUid());
        AppRun.close(input);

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
     * A new account's profile page offers a free random nick and, behind the avatar, the cartoon avatar maker
     * (which makes no cartoon of a file that is no picture, and says so); an album photo picked there
     * instead is uploaded as the avatar at 确认并进入, and the new user enters a room.
     */
    @Test
    public void aNewProfileTakesARandomNickAndAnAlbumPhotoAndEntersARoom() throws IOException {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), ""); // signed in by code, no nick yet: the app asks for the profile
        ActivityController<AddUserInfoActivity> screen = Robolectric.buildActivity(AddUserInfoActivity.class).setup();
        AddUserInfoActivity profile = screen.get();
        AppRun.idle();
        profile.findViewById(R.id.tv_random_name).performClick();
        AppRun.idle();
        String nick = ((TextView) profile.findViewById(R.id.nick_view)).getText().toString();
        assertTrue(nick, List.of("Sunbeam", "Pinecone", "Bluebird", "Riverly").contains(nick)); // the seed's male nicks

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.civ_avatar).performClick();
        AppRun.idle();
        AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "制作动漫头像（推荐）");
        AppRun.idle();
        // a file of the album that is no picture makes no cartoon: the failure dialog offers 重新上传, and 取消 closes it
        CartoonAvatarActivity cartoon = AppRun.openNext();
        File note = File.createTempFile("note", ".jpg");
        Files.writeString(note.toPath(), "not a picture");
        cartoon.findViewById(R.id.btn_camera).performClick();
        AppRun.clickText(AppRun.dialogWith("本地相册").getWindow().getDecorView(), "本地相册");
        shadowOf(cartoon).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), // the album
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(note)));
        Dialog failed = AppRun.dialogWith(R.id.tv_upload);
        AppRun.show(failed);
        List<String> words = AppRun.texts(failed.getWindow().getDecorView());
        assertTrue(words.toString(), words.containsAll(List.of("动漫头像生成失败", "取消", "重新上传")));
        AppRun.touch(failed.findViewById(R.id.tv_cancel));
        assertFalse(failed.isShowing());
        AppRun.close(cartoon);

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
