/*
 * Plays local songs as mixed background audio through AudioEngineManager, using the one shared
 * instance that get() returns. It keeps the current song, a stop, play or pause state, and a
 * volume that each new play reapplies. Song lists come from PlayerDbModel: refreshLocalMusic
 * replaces the stored local songs with the device media library, addMusicToPlayerList adds a song
 * to the playlist, and playNext walks that playlist. Each change of song, state or list posts an
 * EventBus event so that views can refresh.
 */
package com.bravatro.xchat_android_core.player;

import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import com.bravatro.xchat_android_core.player.event.CurrentMusicUpdateEvent;
import com.bravatro.xchat_android_core.player.event.MusicPauseEvent;
import com.bravatro.xchat_android_core.player.event.MusicPlayingEvent;
import com.bravatro.xchat_android_core.player.event.MusicStopEvent;
import com.bravatro.xchat_android_core.player.event.RefreshLocalMusicEvent;
import com.bravatro.xchat_android_core.player.event.RefreshPlayerListEvent;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间里的背景音乐播放: 播放列表保存在数据库, 声音通过语音引擎混音播出。
 * state: 0 停止, 1 播放中, 2 暂停。
 */
public class PlayerModel extends BaseModel {
    public static final int STATE_STOP = 0;
    public static final int STATE_PLAY = 1;
    public static final int STATE_PAUSE = 2;

    /**
     * Created when the class loads, so get() never returns null.
     */
    private static final PlayerModel INSTANCE = new PlayerModel();

    private LocalMusicInfo current;
    private int state = STATE_STOP;
    /**
     * Mixing volume, starting at 50. play() reapplies it after each successful start and
     * seekVolume changes it; no range check is made here.
     */
    private int currentVolume = 50;

    public static PlayerModel get() {
        return INSTANCE;
    }

    public LocalMusicInfo getCurrent() {
        return current;
    }

    public int getState() {
        return state;
    }

    public int getCurrentVolume() {
        return currentVolume;
    }

    public List<LocalMusicInfo> getPlayerListMusicInfos() {
        List<LocalMusicInfo> list = PlayerDbModel.get().queryPlayerListLocalMusicInfos();
        // A null query result becomes an empty list, and a non-null one is copied into a new
        // ArrayList. Callers therefore get a list they can index and size without holding the
        // RealmResults.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * 读取手机媒体库里的歌曲存为本地音乐 (已在播放列表中的保持), 然后通知刷新本地音乐。
     */
    public void refreshLocalMusic() {
        List<LocalMusicInfo> musics = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION};
        // Only rows with IS_MUSIC non-zero are requested, with no sort order. The order of the
        // columns above fixes the indexes 0 to 3 that the loop reads.
        Cursor cursor = BasicConfig.INSTANCE.getAppContext().getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null);
        // With a null cursor the loop is skipped, so replaceAllLocalMusics receives an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                LocalMusicInfo musicInfo = new LocalMusicInfo();
                musicInfo.setLocalId(cursor.getLong(0));
                musicInfo.setSongName(cursor.getString(1));
                musicInfo.setLocalUri(cursor.getString(2));
                musicInfo.setDuration(cursor.getLong(3));
                musics.add(musicInfo);
            }
            cursor.close();
        }
        // This runs even when no songs were found, and the event that follows tells listeners to
        // reload.
        PlayerDbModel.get().replaceAllLocalMusics(musics);
        EventBus.getDefault().post(new RefreshLocalMusicEvent());
    }

    public void addMusicToPlayerList(LocalMusicInfo musicInfo) {
        // A null song is ignored: nothing is stored and no event is posted.
        if (musicInfo == null) {
            return;
        }
        PlayerDbModel.get().addToPlayerList(musicInfo.getLocalId());
        // Also sets the flag on the object passed in, so a caller holding it sees the change
        // without querying again.
        musicInfo.setInPlayerList(true);
        EventBus.getDefault().post(new RefreshPlayerListEvent());
    }

    /**
     * 播放指定的歌曲; 传 null 时继续当前暂停的歌曲。
     * 返回 0 成功, -1 文件异常, -3 没有可播放的歌曲。
     */
    public int play(LocalMusicInfo musicInfo) {
        // With null: if there is no current song the result is -3, a paused song resumes, and in
        // any other state the current song is sent to startAudioMixing again below.
        if (musicInfo == null) {
            if (current == null) {
                return -3;
            }
            // Example: play(songA) sets current to songA, pause() sets state to 2, and play(null)
            // then takes this branch and only resumes mixing.
            if (state == STATE_PAUSE) {
                AudioEngineManager.get().resumeAudioMixing();
                state = STATE_PLAY;
                EventBus.getDefault().post(new MusicPlayingEvent());
                return 0;
            }
            musicInfo = current;
        }
        // A song whose localUri is null or empty fails with -1 before the engine is called, and
        // current and state stay unchanged.
        if (TextUtils.isEmpty(musicInfo.getLocalUri())) {
            return -1;
        }
        // Any negative engine return is reported as -1 and also leaves current and state as they
        // were.
        int ret = AudioEngineManager.get().startAudioMixing(musicInfo.getLocalUri(), false, 1);
        if (ret < 0) {
            return -1;
        }
        // State is updated only after the engine accepts the file, and the stored volume is then
        // applied so the new track plays at the last level set.
        current = musicInfo;
        state = STATE_PLAY;
        AudioEngineManager.get().adjustAudioMixingVolume(currentVolume);
        // CurrentMusicUpdateEvent is posted before MusicPlayingEvent, so listeners learn the new
        // song before the state change.
        EventBus.getDefault().post(new CurrentMusicUpdateEvent());
        EventBus.getDefault().post(new MusicPlayingEvent());
        return 0;
    }

    /**
     * 播放列表中的下一首, 到末尾后从头开始
     */
    public int playNext() {
        List<LocalMusicInfo> list = getPlayerListMusicInfos();
        if (list.isEmpty()) {
            return -3;
        }
        // index stays -1 when nothing is current or the current song is no longer in the playlist,
        // so index + 1 selects the first entry.
        int index = -1;
        if (current != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getLocalId() == current.getLocalId()) {
                    index = i;
                    break;
                }
            }
        }
        // Example with 3 entries: a current song at index 2 gives (2 + 1) % 3 = 0, which wraps to
        // the first song. The return code of play is passed through.
        return play(list.get((index + 1) % list.size()));
    }

    public void pause() {
        // Only a playing song can pause; in the stop or pause state the call does nothing and
        // posts no event.
        if (state != STATE_PLAY) {
            return;
        }
        AudioEngineManager.get().pauseAudioMixing();
        state = STATE_PAUSE;
        EventBus.getDefault().post(new MusicPauseEvent());
    }

    public void stop() {
        // Repeated stop calls do nothing. Otherwise current is cleared, so a later play(null)
        // returns -3.
        if (state == STATE_STOP) {
            return;
        }
        AudioEngineManager.get().stopAudioMixing();
        state = STATE_STOP;
        current = null;
        EventBus.getDefault().post(new MusicStopEvent());
    }

    public void seekVolume(int volume) {
        // The value is kept even when nothing is playing, so the next play() applies it; it is not
        // clamped here.
        currentVolume = volume;
        AudioEngineManager.get().adjustAudioMixingVolume(volume);
    }
}
