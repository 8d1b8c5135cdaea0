package com.bravatro.hanhan.audio;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity;
import com.bravatro.hanhan.audio.activity.AddMusicListActivity;
import com.bravatro.hanhan.audio.widget.MusicPlayerView;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.player.PlayerDbModel;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

/** Job 30: a local song is added to the play list (AddMusicListActivity) and played in the room (MusicPlayerView). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RoomMusicJobTest {

    @Test
    public void addALocalSongAndPlayItInTheRoom() throws IOException {
        XChatApplication.getInstance().onPrivacyAgreed();
        long me = LocalApp.login(LocalApp.newPhone(), "DJ");
        LocalApp.await(AvRoomModel.get().openRoom(me, 3, "Music room", "", "", "", ""));
        HeadLinesRecordActivity main = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), HeadLinesRecordActivity.class)); // a screen of the app to host the room dialogs
        AvRoomDataManager.get().mCurrentRoomInfo = LocalApp.call(cb -> AvRoomModel.get().requestRoomInfoFromService(String.valueOf(me), cb));
        AudioEngineManager.get().startRtcEngine(me);

        // the phone's songs as the local scan stores them
        File file = File.createTempFile("song", ".mp3");
        LocalMusicInfo song = new LocalMusicInfo();
        song.setLocalId(1);
        song.setSongName("Morning Tune");
        song.setLocalUri(file.getAbsolutePath());
        PlayerDbModel.get().replaceAllLocalMusics(Collections.singletonList(song));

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
    }
}
