package com.bravatro.hanhan.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity;
import com.bravatro.hanhan.audio.activity.AddMusicListActivity;
import com.bravatro.hanhan.audio.widget.MusicPlayerView;
import com.bravatro.hanhan.avroom.RoomEnterJobTest;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.activity.RoomSettingActivity;
import com.bravatro.hanhan.avroom.widget.RoomMoreDialog;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.moments.MomentJobTest;
import com.bravatro.hanhan.ui.widget.UserInfoDialog;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.donkingliang.labels.LabelsView;
import com.opensource.svgaplayer.SVGADrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/** Job 30: a song on the phone shows in the song list (AddMusicListActivity), is added to the play list and played in the room (MusicPlayerView). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RoomMusicJobTest {

    @Test
    public void addALocalSongAndPlayItInTheRoom() throws IOException {
        XChatApplication.getInstance().onPrivacyAgreed();
        long me = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "DJ")); // with an avatar: 我的房间 takes her to her room
        LocalApp.await(AvRoomModel.get().openRoom(me, 3, "Music room", "", "", "", ""));
        HeadLinesRecordActivity main = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), HeadLinesRecordActivity.class)); // a screen of the app to host the room dialogs
        AvRoomDataManager.get().mCurrentRoomInfo = LocalApp.call(cb -> AvRoomModel.get().requestRoomInfoFromService(String.valueOf(me), cb));
        AudioEngineManager.get().startRtcEngine(me);

        // the phone's songs, as its media store lists them
        songFile = File.createTempFile("song", ".mp3").getAbsolutePath();
        Robolectric.setupContentProvider(DeviceSongs.class, MediaStore.AUTHORITY);

        MusicPlayerView player = new MusicPlayerView(main);
        player.findViewById(R.id.music_play_pause).performClick(); // empty play list: the song list opens
        AddMusicListActivity list = AppRun.openNext();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.add_btn).performClick();
        AppRun.idle();
        assertEquals(1, PlayerModel.get().getPlayerListMusicInfos().size());

        player.findViewById(R.id.music_play_pause).performClick();
        AppRun.idle();
        assertEquals(PlayerModel.STATE_PLAY, PlayerModel.get().getState());
        assertEquals("Morning Tune", ((TextView) list.findViewById(R.id.song_name)).getText().toString());

        // she leaves the room by the close on the main screen's room avatar and comes back by 我的房间: her player shows it stopped, and one touch plays
        View close = AppRun.open(new Intent(main, MainActivity.class)).findViewById(R.id.avatar_close_image);
        LocalApp.waitFor(close::isShown);
        AppRun.touch(close);
        LocalApp.waitFor(() -> AvRoomDataManager.get().mCurrentRoomInfo == null);
        AVRoomActivity room = AppRun.enterOwnRoom();
        MusicPlayerView panel = room.findViewById(R.id.right_layout);
        AppRun.touch(panel.findViewById(R.id.music_flag_layout)); // the music flag slides the panel out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.show(room);
        ImageView play = panel.findViewById(R.id.music_play_pause);
        assertEquals(PlayerModel.STATE_STOP, PlayerModel.get().getState());
        assertEquals(R.drawable.icon_music_pause_small, shadowOf(play.getDrawable()).getCreatedFromResId());
        AppRun.touch(play);
        assertEquals(PlayerModel.STATE_PLAY, PlayerModel.get().getState());
        assertEquals(R.drawable.icon_music_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    /**
     * The owner picks the 点唱 tag in her room's settings and takes a seat: the room shows her sing button, which
     * starts and stops her song with the marquee (her picture on it, from the server's notice to the room). A guest on
     * a seat starts singing: the server's notice (800/801) opens the room's marquee with the singer's picture beside the
     * sound wave; the picture opens the singer's seat menu. A guest's app coming in while she sings finds her on the marquee.
     */
    @Test
    public void aSingerShowsOnTheRoomsMarquee() throws IOException {
        XChatApplication.getInstance().onPrivacyAgreed();
        long singer = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Singer"));
        long me = LocalApp.login(LocalApp.newPhone(), "Host");
        AVRoomActivity room = AppRun.openOwnRoom(me, 2); // a Chat room
        AppRun.show(room);
        AppRun.touch(room.findViewById(R.id.icon_more)); // more -> room settings: she picks the 点唱 tag
        RoomEnterJobTest.touchItem(AppRun.shown(RoomMoreDialog.class), room.getString(R.string.room_setting));
        RoomSettingActivity setting = AppRun.openNext();
        LocalApp.waitFor(() -> ((LabelsView) setting.findViewById(R.id.labels_view)).getChildCount() > 0);
        AppRun.show(setting);
        AppRun.touch(MomentJobTest.find(setting.findViewById(R.id.labels_view), "点唱"));
        LocalApp.waitFor(AvRoomDataManager.get()::isSingingRoom);
        setting.finish();
        AppRun.backTo(room);
        AppRun.show(room);
        RoomEnterJobTest.touchSeat(room, 0); // she takes a seat, and her sing button starts her song, then stops it
        RoomEnterJobTest.touchItem(AppRun.dialogWith("上麦"), "上麦");
        View sing = room.findViewById(R.id.iv_sing);
        LocalApp.waitFor(() -> sing.getVisibility() == View.VISIBLE);
        ((View) sing.getParent().getParent()).scrollTo(0, sing.getTop()); // the right-hand column, swiped up to it
        AppRun.show(room);
        AppRun.touch(sing); // the server tells the room (800/801): every member's marquee, hers too, shows her picture
        LocalApp.waitFor(() -> sing.isSelected() && room.findViewById(R.id.svga_marquee).getVisibility() == View.VISIBLE);
        AppRun.waitForTheMedal(room.findViewById(R.id.iv_singer_avatar));
        AppRun.touch(sing);
        LocalApp.waitFor(() -> !sing.isSelected() && room.findViewById(R.id.svga_marquee).getVisibility() == View.GONE);
        LocalApp.post("/room/mic/upmicV2", "uid=" + singer + "&roomUid=" + me + "&position=1"); // the singer's own app takes a seat
        LocalApp.waitFor(() -> AvRoomDataManager.get().isOnMic(singer));
        LocalApp.post("/room/song/choose", "uid=" + singer + "&roomUid=" + me + "&state=1"); // and starts her song
        LocalApp.waitFor(() -> room.findViewById(R.id.svga_marquee).getVisibility() == View.VISIBLE);
        ImageView avatar = room.findViewById(R.id.iv_singer_avatar);
        AppRun.waitForTheMedal(avatar);
        RvSVGAImageView wave = room.findViewById(R.id.svga_sound_wave);
        LocalApp.waitFor(() -> wave.getDrawable() instanceof SVGADrawable); // the wave's animation, loaded
        AppRun.show(room);
        Rect picture = new Rect(), sound = new Rect();
        boolean drawn = avatar.getGlobalVisibleRect(picture) & wave.getGlobalVisibleRect(sound);
        assertTrue("the singer " + picture + " beside the wave " + sound, drawn && picture.width() > 0 && sound.width() > 0 && !Rect.intersects(picture, sound));
        assertTrue(room.findViewById(R.id.svga_marquee).getVisibility() == View.VISIBLE);
        AppRun.touch(avatar);
        AppRun.shown(UserInfoDialog.class).dismiss(); // the owner's menu on the singer's seat
        LocalApp.post("/room/update", "uid=" + me + "&title=Sing night"); // a title the party tab shows it by
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
        AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Guest")); // a guest's app comes in while she sings: the room's info names her
        AVRoomActivity in = AppRun.visitRoom("Sing night");
        LocalApp.waitFor(() -> in.findViewById(R.id.svga_marquee).getVisibility() == View.VISIBLE);
        AppRun.waitForTheMedal(in.findViewById(R.id.iv_singer_avatar));
        LocalApp.post("/userroom/out", "uid=" + singer + "&roomUid=" + me);
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
    }

    private static String songFile;

    /** The device's media store with one song on it. */
    public static class DeviceSongs extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor songs = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION});
            if (uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) songs.addRow(new Object[]{7L, "Morning Tune", songFile, 185000L});
            return songs;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
