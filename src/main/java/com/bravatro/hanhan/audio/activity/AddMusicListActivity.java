/*
 * Lists local songs from PlayerDbModel and gives controls for the room player. init loads the
 * optional background image, fills the list from the database, shows the current song and play
 * state, registers on EventBus and asks PlayerModel to rescan local music. Play list and local
 * music refresh events rebuild the list, and playing, pause and stop events update the current
 * song bar. The screen stays registered until onDestroy.
 */
package com.bravatro.hanhan.audio.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.audio.adapter.LocalMusicListAdapter;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.databinding.ActivityAddMusicListBinding;
import com.bravatro.xchat_android_core.player.PlayerDbModel;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import com.bravatro.xchat_android_core.player.event.MusicPauseEvent;
import com.bravatro.xchat_android_core.player.event.MusicPlayingEvent;
import com.bravatro.xchat_android_core.player.event.MusicStopEvent;
import com.bravatro.xchat_android_core.player.event.RefreshLocalMusicEvent;
import com.bravatro.xchat_android_core.player.event.RefreshPlayerListEvent;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加音乐: the local songs (the phone's songs, read again each time the screen opens), each with
 * an add button that puts it in the room's play list, and the song playing now. imageBg is the
 * room background shown behind the list.
 */
@LayoutId(R.layout.activity_add_music_list)
public class AddMusicListActivity extends BaseBindingActivity<ActivityAddMusicListBinding> {

    private static final String EXTRA_IMAGE_BG = "imageBg";

    private LocalMusicListAdapter adapter;

    public static void start(Context context, String imageBg) {
        Intent intent = new Intent(context, AddMusicListActivity.class);
        intent.putExtra(EXTRA_IMAGE_BG, imageBg);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        String imageBg = getIntent().getStringExtra(EXTRA_IMAGE_BG);
        // A missing or empty extra leaves the layout's own background.
        if (!TextUtils.isEmpty(imageBg)) {
            ImageLoadUtils.loadImage(this, imageBg, mBinding.imageBackground);
        }
        adapter = new LocalMusicListAdapter(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        // Stored songs are shown from the database before the rescan starts, so the list is not
        // blank while it runs.
        refreshList();
        refreshCurrent();
        // Registration happens before the rescan, so any refresh event that the rescan leads to
        // reaches this screen.
        EventBus.getDefault().register(this);
        PlayerModel.get().refreshLocalMusic();
    }

    private void refreshList() {
        // The query result is copied into a new list before it goes to the adapter.
        List<LocalMusicInfo> musicList = new ArrayList<>(PlayerDbModel.get().queryAllLocalMusicInfos());
        adapter.setMusicList(musicList);
        adapter.notifyDataSetChanged();
        // Exactly one of the two is visible: an empty result shows emptyBg and hides the list, and
        // any song shows the list and hides emptyBg.
        mBinding.emptyBg.setVisibility(musicList.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.recyclerView.setVisibility(musicList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void refreshCurrent() {
        LocalMusicInfo current = PlayerModel.get().getCurrent();
        // With no current song the name is set to an empty string.
        mBinding.songName.setText(current == null ? "" : current.getSongName());
        // leftIcon is selected only while the state is STATE_PLAY; any other state clears it.
        mBinding.leftIcon.setSelected(PlayerModel.get().getState() == PlayerModel.STATE_PLAY);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.backButton) {
            finish();
        } else if (view == mBinding.leftIcon) {
            // Play/pause of the room music.
            if (PlayerModel.get().getState() == PlayerModel.STATE_PLAY) {
                PlayerModel.get().pause();
            } else {
                // play(null) is used for every state other than playing, whether paused or
                // stopped.
                PlayerModel.get().play(null);
            }
        } else if (view == mBinding.rightIcon) {
            PlayerModel.get().playNext();
        }
    }

    /**
     * All the handlers run on the main thread because they change views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPlayerList(RefreshPlayerListEvent event) {
        refreshList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshLocalMusic(RefreshLocalMusicEvent event) {
        refreshList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlaying(MusicPlayingEvent event) {
        refreshCurrent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPause(MusicPauseEvent event) {
        refreshCurrent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicStop(MusicStopEvent event) {
        refreshCurrent();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no event reaches the screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
