package com.bravatro.hanhan.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.audio.AudioRecordActivity;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.matisse.MatisseActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.relation.adapter.AttentionListAdapter;
import com.bravatro.hanhan.ui.user.MyVoiceActivity;
import com.bravatro.hanhan.ui.user.SelectGenderDialog;
import com.bravatro.hanhan.ui.user.UserInfoModifyActivity;
import com.bravatro.hanhan.user.MyLabelsActivity;
import com.bravatro.hanhan.user.PersonalGiftActivity;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.hanhan.user.PersonalMedalActivity;
import com.bravatro.hanhan.user.activity.PersonVideoActivity;
import com.bravatro.hanhan.user.widget.MedalDialog;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.praise.PraiseModel;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Jobs 46 (view a user's profile, follow and chat from it, follow them into their room; own gifts and medals from the Me tab) and 47 (edit own profile: the profile video, the voice intro, a hobby label, the gender). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ProfileJobTest {

    @Before
    public void agree() {
        XChatApplication.getInstance().onPrivacyAgreed();
    }

    @Test
    public void viewerOpensTheAuthorsProfileFromAMoment() {
        String nick = "Painter" + System.nanoTime() % 100000;
        LocalApp.login(LocalApp.newPhone(), nick);
        MeCircleBean moment = MomentJobTest.publish("Fresh paint on the wall", "公开");
        long visitor = LocalApp.login(LocalApp.newPhone(), "Visitor");
        assertTrue(LocalApp.await(GiftModel.get().sendPersonalGift(2, moment.getMe().getUid(), 3, "Heart", false, nick, 0)).isSuccess());

        CircleDetailActivity detail = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class)
                .putExtra("meCircle", moment.getId()));
        detail.findViewById(R.id.ivAvatar).performClick();
        AppRun.idle();

        PersonalHomePageActivity profile = AppRun.openNext();
        AppRun.idle();
        AppRun.show(profile);
        java.util.List<String> shown = AppRun.texts(profile.getWindow().getDecorView());
        assertTrue("the author's number shows", shown.contains(String.valueOf(moment.getMe().getErbanNo()))
                || shown.contains(String.valueOf(moment.getMe().getUid())));
        assertEquals(nick, ((TextView) profile.findViewById(R.id.tv_nick)).getText().toString());
        // its 礼物 tab scrolls to the gifts: 礼物（3）, and under it the visitor's Heart ×3 in a cell of its four-wide grid
        View screen = profile.getWindow().getDecorView();
        AppRun.touch(MomentJobTest.find(screen, "礼物"));
        ImageView picture = ((View) MomentJobTest.find(screen, "Heart").getParent()).findViewById(R.id.gift_img);
        LocalApp.waitFor(() -> picture.getDrawable() != null);
        AppRun.show(profile);
        Rect count = new Rect(), num = new Rect();
        assertTrue(MomentJobTest.find(screen, "礼物（3）").getGlobalVisibleRect(count) && MomentJobTest.find(screen, "×3").getGlobalVisibleRect(num));
        assertTrue(num.top >= count.bottom && picture.getWidth() < screen.getWidth() / 4);

        // follow from the bottom bar, then chat
        TextView follow = profile.findViewById(R.id.tv_follow);
        follow.performClick();
        AppRun.idle();
        assertEquals(profile.getString(R.string.label_had_attention), follow.getText().toString());
        assertTrue(LocalApp.await(PraiseModel.get().isPraised(visitor, moment.getMe().getUid())));
        profile.findViewById(R.id.tv_chat).performClick();
        assertEquals(NimP2PMessageActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // the visitor's own 动态 (the Me tab's), with no moments: 暂无动态, and 发布动态 opens the gallery
        PersonalHomePageActivity own = AppRun.openFromMeTab(R.id.ll_user_dynamics);
        View mine = own.getWindow().getDecorView();
        LocalApp.waitFor(() -> MomentJobTest.find(mine, "暂无动态") != null);
        AppRun.show(own);
        AppRun.touch(MomentJobTest.find(mine, "发布动态"));
        assertEquals(MatisseActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userUploadsAProfileVideo() throws IOException {
        long uid = LocalApp.login(LocalApp.newPhone(), "Dancer");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File video = File.createTempFile("dance", ".mp4");
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 0, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));

        UserInfoModifyActivity modify = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), UserInfoModifyActivity.class)
                .putExtra("userId", uid));
        modify.findViewById(R.id.layout_video).performClick();
        PersonVideoActivity person = AppRun.openNext();
        person.findViewById(R.id.rl_video_add).performClick();
        AppRun.idle();
        Intent picker = shadowOf(person).getNextStartedActivityForResult().intent;
        Intent picked = new Intent().putStringArrayListExtra("extra_result_selection_path",
                new ArrayList<>(Collections.singletonList(video.getAbsolutePath())));
        shadowOf(person).receiveResult(picker, Activity.RESULT_OK, picked);
        AppRun.idle();
        AppRun.show(person);

        UserInfo me = LocalApp.await(UserModel.get().requestUserInfo(uid));
        assertNotNull("the profile video is stored", me.getPrivateVideo());
        assertTrue(me.getPrivateVideo().getAttachmentUrl().length() > 0);
    }

    /**
     * A voice intro recorded from edit profile: recording, stopped after 6 s, then saved, it is the
     * profile's voice. The recording screen and the recorder time the take by System.currentTimeMillis,
     * which in Robolectric follows the looper's clock only in the packages it instruments.
     */
    @Test
    @Config(shadows = MicRecorder.class, instrumentedPackages = {"com.bravatro.hanhan.audio", "com.bravatro.xchat_android_core.audio"})
    public void userRecordsAVoiceIntro() {
        long uid = LocalApp.login(LocalApp.newPhone(), "Speaker");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        UserInfoModifyActivity modify = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), UserInfoModifyActivity.class)
                .putExtra("userId", uid));
        modify.findViewById(R.id.layout_audio_record).performClick();
        MyVoiceActivity voice = AppRun.openNext();
        voice.findViewById(R.id.tv_voice_create).performClick();
        AudioRecordActivity record = AppRun.openNext();

        record.findViewById(R.id.iv_record).performClick();
        AppRun.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AppRun.show(record);
        assertTrue(AppRun.texts(record.getWindow().getDecorView()).contains("录音中"));
        record.findViewById(R.id.iv_stop_record).performClick();
        AppRun.idle();
        AppRun.show(record);
        assertTrue(AppRun.texts(record.getWindow().getDecorView()).containsAll(List.of("6s", "重录", "保存", "点击播放")));

        record.findViewById(R.id.tv_record_save).performClick();
        LocalApp.waitFor(record::isFinishing);
        UserInfo me = LocalApp.await(UserModel.get().requestUserInfo(uid));
        assertEquals(6, me.getPrivateSound().getSoundDuration());
        // back on the voice page with the take: it shows the voice with its re-record and delete
        shadowOf(voice).receiveResult(shadowOf(voice).getNextStartedActivityForResult().intent,
                shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());
        AppRun.show(voice);
        assertTrue(AppRun.texts(voice.getWindow().getDecorView()).containsAll(List.of("重新录制", "删除")));
        assertEquals(View.GONE, voice.findViewById(R.id.iv_voice_delete).getVisibility()); // the voice bar has no delete of its own
    }

    /** The phone's recorder writes its take to the output file as it starts (Robolectric's writes none). */
    @Implements(MediaRecorder.class)
    public static class MicRecorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void start() {
            super.start();
            try (FileOutputStream take = new FileOutputStream(getOutputPath())) {
                take.write(new byte[2048]);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void userPicksAHobbyLabel() {
        long uid = LocalApp.login(LocalApp.newPhone(), "Singer");
        UserInfoModifyActivity modify = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), UserInfoModifyActivity.class)
                .putExtra("userId", uid));
        modify.findViewById(R.id.layout_hobby_label).performClick();
        MyLabelsActivity labels = AppRun.openNext();
        assertTrue(AppRun.clickText(labels.getWindow().getDecorView(), "Singing"));
        assertTrue(AppRun.clickText(labels.getWindow().getDecorView(), "保存"));
        AppRun.idle();

        UserInfo me = LocalApp.await(UserModel.get().requestUserInfo(uid));
        assertEquals("Singing", me.getHobbyLabelList().get(0).getName());

        modify.findViewById(R.id.ll_gender).performClick(); // 性别: the sheet of 男 and 女; a pick asks to confirm the change
        SelectGenderDialog sheet = AppRun.shown(SelectGenderDialog.class);
        AppRun.show(sheet);
        assertTrue(AppRun.clickText(sheet.getWindow().getDecorView(), "女"));
        AppRun.idle();
        assertTrue(AppRun.texts(AppRun.dialogWith("确认").getWindow().getDecorView()).get(0).startsWith("确认修改性别为女性吗？"));
    }

    /** The Me tab's 礼物 lists the gifts received (name, ×count) and its 皇冠 the medal wall; a medal's tap shows its levels. */
    @Test
    public void meTabListsTheGiftsReceivedAndTheMedalWall() {
        long host = LocalApp.login("13800000001", "Host A"); // the seed's medal holder
        LocalApp.login(LocalApp.newPhone(), "Fan");
        assertTrue(LocalApp.await(GiftModel.get().sendRoomGift(2, 2, host, host, 3, 10, false, "", 1)).isSuccess());
        LocalApp.login("13800000001", "Host A");

        PersonalGiftActivity gifts = AppRun.openFromMeTab(R.id.ll_user_present);
        AppRun.idle();
        AppRun.show(gifts);
        List<String> shown = AppRun.texts(gifts.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Heart", "×3")));

        PersonalMedalActivity wall = AppRun.openFromMeTab(R.id.ll_user_crown);
        AppRun.idle();
        AppRun.show(wall);
        shown = AppRun.texts(wall.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("勋章（2/4）", "Singer I", "Singer II", "Singer III", "Gamer I"))); // 2 of 4 lit
        assertTrue(AppRun.clickText(wall.getWindow().getDecorView(), "Singer II"));
        MedalDialog medal = AppRun.shown(MedalDialog.class);
        AppRun.idle();
        AppRun.show(medal);
        shown = AppRun.texts(medal.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Singer II", "Sing on a mic on 7 days")));
        RecyclerView levels = (RecyclerView) ((ViewGroup) medal.findViewById(R.id.stepView)).getChildAt(0);
        assertEquals(3, levels.getAdapter().getItemCount()); // Singer I, II and III
    }

    /** The Me tab's TA可以跟随我进入房间 switch, once confirmed, is on when the tab shows again. */
    @Test
    public void meTabKeepsTheFollowInRoomSwitch() {
        LocalApp.login(LocalApp.newPhone(), "Leader");
        AppRun.openMeTab().findViewById(R.id.secrecy_mode).performClick();
        AppRun.clickText(AppRun.dialogWith("开启后，TA将可以跟随你进入房间").getWindow().getDecorView(), "确定");
        AppRun.idle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        Switch follow = AppRun.openMeTab().findViewById(R.id.secrecy_mode);
        LocalApp.waitFor(follow::isChecked);
    }

    /**
     * A user who lets others follow is in the seed's room "Evening songs": their avatar in a follower's
     * 关注 list shows them live, and the mark on their profile's avatar takes the follower into that
     * room; once they have left it, the list shows them out of rooms.
     */
    @Test
    public void aFollowerFollowsAUserIntoTheirRoomFromTheirProfile() throws IOException {
        long host = LocalApp.login("13800000001", "Host A"); // the seed's room "Evening songs"
        long leader = LocalApp.login(LocalApp.newPhone(), "Leader");
        LocalApp.await(UserModel.get().setIsFollowInRoom(1));
        LocalApp.post("/userroom/in", "uid=" + leader + "&roomUid=" + host); // the leader's own app enters
        long follower = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Follower"));
        LocalApp.await(AttentionModel.get().addAttention(follower, leader));

        Activity follows = AppRun.openFromMeTab(R.id.ll_user_attentions);
        View avatar = AppRun.row(follows.findViewById(R.id.recycler_view), 0).findViewById(R.id.avatar_view);
        assertEquals(View.VISIBLE, avatar.findViewById(R.id.iv_live_icon).getVisibility());
        avatar.performClick();
        AppRun.idle();
        PersonalHomePageActivity profile = AppRun.openNext();
        View mark = profile.findViewById(R.id.iv_personal_header);
        LocalApp.waitFor(() -> mark.getVisibility() == View.VISIBLE);
        AppRun.show(profile);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        mark.performClick();
        AVRoomActivity room = AppRun.openStarted();
        AppRun.idle();
        AppRun.show(room);
        assertEquals(host, AvRoomDataManager.get().getRoomUid());
        assertTrue(AppRun.texts(room.getWindow().getDecorView()).contains("Follower 跟随 Leader 进入房间"));
        LocalApp.<String>call(AvRoomModel.get()::exitRoom); // out of the seed's room again

        LocalApp.post("/userroom/out", "uid=" + leader + "&roomUid=" + host);
        follows = AppRun.openFromMeTab(R.id.ll_user_attentions);
        avatar = AppRun.row(follows.findViewById(R.id.recycler_view), 0).findViewById(R.id.avatar_view);
        assertEquals(View.GONE, avatar.findViewById(R.id.iv_live_icon).getVisibility());

        // with the switch off, the leader back in the room is in no room for the follower to follow into
        LocalApp.post("/user/isFollowInRoom", "uid=" + leader + "&isFollow=0"); // the leader's own app turns it off
        LocalApp.post("/userroom/in", "uid=" + leader + "&roomUid=" + host);
        RecyclerView list = AppRun.openFromMeTab(R.id.ll_user_attentions).findViewById(R.id.recycler_view);
        assertNull(((AttentionListAdapter) list.getAdapter()).getData().get(0).getUserInRoom());
        assertEquals(View.GONE, AppRun.row(list, 0).findViewById(R.id.iv_live_icon).getVisibility());
        LocalApp.post("/userroom/out", "uid=" + leader + "&roomUid=" + host);
    }
}
