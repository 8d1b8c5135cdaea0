/*
 * Plays one video from a URL full screen with ExoPlayer, either as a plain preview or as a confirm
 * step that returns a result. start marks the launch preview_only, which hides the confirm button.
 * launchForResult leaves the button visible, and tapping it returns result code 32. The player is
 * created lazily by playVideo from onStart or onResume, paused in onPause and onStop, and released
 * in onDestroy; the player field tells each callback whether one exists.
 */
package com.mellador.siyu.circle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.netease.nim.uikit.StatusBarUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityPreviewVideoBinding;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.activity_preview_video)
public class PreviewVideoActivity extends BaseVmActivity<ActivityPreviewVideoBinding, BaseViewModel> {

    private String videoUrl;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;

    /**
     * The caller receives result code 32 in onActivityResult when the user confirms.
     */
    public static void launchForResult(@NonNull Activity activity, int requestCode, @NonNull String videoUrl) {
        Intent intent = new Intent(activity, PreviewVideoActivity.class);
        intent.putExtra("video_url_extra_key", videoUrl);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reuses a player already attached to the view. Only when none exists does it build one,
     * attach it and prepare the media source with playback held off; the last line then starts
     * playback in both cases.
     */
    private void playVideo(String videoUrl) {
        // A null or empty URL leaves the screen without a player.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        PlayerView playerView = mBinding.playerView;
        playerView.requestFocus();
        player = (SimpleExoPlayer) playerView.getPlayer();
        if (player == null) {
            trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());

            player = ExoPlayerFactory.newSimpleInstance(playerView.getContext(), trackSelector);
            player.setPlayWhenReady(false);
            playerView.setPlayer(player);
            Uri uri = Uri.parse(videoUrl);
            com.google.android.exoplayer2.source.MediaSource mediaSource = buildMediaSource(playerView.getContext(), uri);
            player.prepare(mediaSource);
        }
        player.setPlayWhenReady(true);

    }

    public static void start(Context context, String videoUrl) {
        Intent intent = new Intent(context, PreviewVideoActivity.class);
        // NEW_TASK allows this to be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("video_url_extra_key", videoUrl);
        intent.putExtra("preview_only", true);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        videoUrl = getIntent().getStringExtra("video_url_extra_key");
        // Only the presence of the extra matters, not its value.
        if (getIntent().hasExtra("preview_only")) {
            mBinding.confirmView.setVisibility(View.INVISIBLE);
        } else {
            mBinding.confirmView.setOnClickListener(view -> {
                setResult(32);
                finish();
            });
        }
        mBinding.firstImage.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the screen from sleeping while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this,false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Nulling both fields lets a later onStart or onResume build a fresh player.
     */
    private void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            trackSelector = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // When onStart already created a player, this only resumes it; otherwise it tries to
        // create one.
        if (player == null) {
            playVideo(videoUrl);
        } else {
            player.setPlayWhenReady(true);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // After a stop, playVideo finds the existing player through the view and resumes it
        // instead of building a new one.
        playVideo(videoUrl);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    private com.google.android.exoplayer2.source.MediaSource buildMediaSource(Context context, Uri uri) {
        // A progressive source plays a single plain media file; the user agent is built from the
        // context and the given label.
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "bibi"));
        return new ProgressiveMediaSource.Factory(factory).createMediaSource(uri);
    }

}
