/*
 * Abstract voice-bar view that inflates a subclass layout into itself, binds it, and on each click
 * toggles playback of the source given to setAudioSource. Playback runs through an AudioPlayer2
 * and holds audio focus while it plays. Player and focus callbacks write playState (0 stopped, 1
 * playing) and call refreshState, which runs the subclass hooks onPlayStarted/onPlayStopped and
 * starts or stops the AnimationDrawable. Call setAudioSource before the first click. release drops
 * the player and focus helper, and the next playAudio rebuilds them through initAudio. Playback is
 * refused while a room is open in AvRoomDataManager.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.FileUtils;
import com.mellador.siyu.circle.widget.audio.AudioPlayer2;
import com.mellador.siyu.circle.widget.audio.OnCompleteListener;
import com.mellador.siyu.circle.widget.audio.OnPlayListener;
import com.mellador.siyu.circle.widget.floatview.AudioFocusHelper;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 语音条view，点击播放/停止音频并显示语音动画
 */
public abstract class AudioBarView<T extends ViewDataBinding> extends LinearLayout {

    protected T binding;
    protected AnimationDrawable animDrawable;
    protected AudioFocusHelper focusHelper;
    protected AudioPlayer2 player;

    /**
     * 音频播放状态：0 停止，1 播放
     */
    protected int playState = 0;

    protected int duration = -1;
    protected String source = "";
    protected boolean canPlay;
    protected int type;

    protected boolean animateOnStart;

    public AudioBarView(Context context) {
        this(context, null);
    }

    public AudioBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index: 0 is needFrame (default true), 1 is canPlay (default
        // true), 2 is animateOnStart (default false). canPlay must be set here, before
        // inflateLayout, because it decides whether initAudio runs.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AudioBar);
        boolean needFrame = array.getBoolean(0, true);
        canPlay = array.getBoolean(1, true);
        animateOnStart = array.getBoolean(2, false);
        array.recycle();
        inflateLayout(context, needFrame);
    }

    protected void inflateLayout(Context context, boolean needFrame) {
        int layout = getLayoutId();
        // Inflating with attachToRoot false returns the layout's own root rather than this view,
        // which is the view DataBindingUtil.bind needs; it is then added by hand.
        View view = LayoutInflater.from(context).inflate(layout, this, false);
        addView(view);
        binding = DataBindingUtil.bind(view);
        // When canPlay is false, player and focusHelper stay null; playAudio returns before
        // touching them and stopPlayback null-checks both.
        if (canPlay)
            initAudio(context);

        // Fetched after binding is assigned; it may be null, and every later use checks for that.
        animDrawable = getVoiceAnimDrawable();

        // A user click passes isBack false, so a type 1 bar may report the statistics event.
        setOnClickListener(v -> playAudio(false));

    }

    private void initAudio(Context context) {
        focusHelper = new AudioFocusHelper();
        player = new AudioPlayer2(context.getApplicationContext());
        File cacheDir = FileUtils.getCacheDir(context, Constants.CACHE_DIR);
        // Player cache files go into a ".myAudioTemp" entry under the app cache directory named by
        // Constants.CACHE_DIR.
        player.setCachePath(cacheDir.getAbsolutePath() + File.separator + ".myAudioTemp");
        player.setOnCompletionListener(new OnCompleteListener() {
            @Override
            public void onComplete() {
                // Natural end of the track returns the bar to the stopped state, which stops the
                // animation and calls onPlayStopped.
                playState = 0;
                refreshState();
            }
        });
        player.setOnPlayListener(new OnPlayListener() {

            @Override
            public void onPrepare() {

            }

            @Override
            public void onPlay() {
                // The state is set to playing before start so refreshState runs
                // startVoiceAnimation and onPlayStarted.
                playState = 1;
                refreshState();
                player.start();
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStop() {
            }
        });

        focusHelper.setListener(new AudioFocusHelper.FocusListener() {
            @Override
            public void onFocusLoss() {
                // Losing focus pauses, gives focus back and shows the stopped state, so the next
                // click starts from startPlayback again.
                player.pause();
                focusHelper.abandonFocus();
                playState = 0;
                refreshState();
            }

            @Override
            public void onFocusGain() {
                // Regaining focus resumes the player without changing playState.
                player.start();
            }
        });

    }

    public void setType(int type) {
        this.type = type;
    }

    public abstract int getLayoutId();

    public abstract AnimationDrawable getVoiceAnimDrawable();

    /** Runs when playback starts with animateOnStart set; AudioBar starts its duration timer. */
    public void startTimer() {
    }

    /** Runs when the source can't be opened. */
    public void onPlayError() {
    }

    public abstract void onPlayStarted();

    public abstract void onPlayStopped();

    /**
     * 刷新UI
     */
    private void refreshState() {
        // Values other than 0 and 1 leave the UI unchanged.
        switch (playState) {
            case 0:
                stopAnimation();
                break;
            case 1:
                startVoiceAnimation();
                break;
        }
    }


    /**
     * Stopping first lets a new source replace one already loaded; setDataSource can throw
     * FileNotFoundException, which playAudio handles.
     */
    private void startPlayback() throws FileNotFoundException {
        player.stop();
        player.setDataSource(source);
        player.prepare();
        player.start();
    }

    /**
     * Toggles playback: stops if playing, otherwise requests focus and starts. isBack true
     * suppresses the statistics report.
     */
    public void playAudio(boolean isBack) {
        Context context = getContext();
        if (!canPlay)
            return;
        // Any current room blocks voice playback, with a toast instead.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            ToastUtils.showResToast(context, R.string.can_not_open_music_while_in_room);
            return;
        }
        if (player != null) {
            if (player.isPlaying()) {
                stopPlayback();
            } else {
                try {
                    // Focus is requested before opening the source; if the source can't be opened,
                    // focus is given back and onPlayError runs.
                    focusHelper.requestFocus(context);
                    startPlayback();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    focusHelper.abandonFocus();
                    onPlayError();
                }
            }
        } else {
            // Player is null here after release; both player and focusHelper are rebuilt, and
            // animDrawable, also nulled by release, is fetched again.
            initAudio(context);
            if (animDrawable == null)
                animDrawable = getVoiceAnimDrawable();
            try {
                focusHelper.requestFocus(context);
                startPlayback();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                focusHelper.abandonFocus();
                onPlayError();
            }
        }
        // Reported for type 1 bars on every user click, whether the click started or stopped
        // playback.
        if (!isBack && type == 1) {
            StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "voice_introduction", 1, "0");
        }

    }

    /**
     * Safe to call when no player exists, as on a bar with canPlay false or after release.
     */
    public void stopPlayback() {
        if (player != null)
            player.stop();
        if (focusHelper != null)
            focusHelper.abandonFocus();
        playState = 0;
        refreshState();
    }

    /**
     * Only stores the values; playback is unaffected until the next startPlayback reads source.
     */
    public void setAudioSource(@NonNull String source, int duration) {
        this.source = source;
        this.duration = duration;
    }

    /**
     * The profile and nearby screens' name for setAudioSource.
     */
    public void setVoice(@NonNull String source, int duration) {
        setAudioSource(source, duration);
    }


    public void startVoiceAnimation() {
        onPlayStarted();
        if (animDrawable != null) {
            if (!animDrawable.isRunning()) {
                animDrawable.start();
            }
        }
        // With animateOnStart set, each start of the animation also calls startTimer.
        if (animateOnStart)
            startTimer();

    }

    /**
     * Restores source and duration to their initial values. refreshState runs before animDrawable
     * is nulled so onPlayStopped and the drawable stop still happen. Listeners are cleared before
     * the player is released so its callbacks stop reaching this view.
     */
    public void release() {
        source = "";
        duration = -1;
        playState = 0;
        refreshState();
        if (animDrawable != null)
            animDrawable.stop();
        animDrawable = null;
        if (player != null) {
            player.setOnCompletionListener(null);
            player.setOnPlayListener(null);
            player.release();
            player = null;
        }
        if (focusHelper != null) {
            focusHelper.abandonFocus();
            focusHelper.setListener(null);
            focusHelper = null;
        }
    }

    public void stopAnimation() {
        onPlayStopped();
        if (animDrawable != null) {
            animDrawable.stop();
        }
    }


    /**
     * Drives only the UI, for callers that track playback elsewhere: neither player nor playState
     * is touched. The drawable is fetched again if release cleared it.
     */
    public void updatePlayingState(boolean isPlaying) {
        if (isPlaying) {
            if (animDrawable == null)
                animDrawable = getVoiceAnimDrawable();
            if (animDrawable != null)
                animDrawable.start();
            onPlayStarted();
        } else {
            if (animDrawable == null)
                animDrawable = getVoiceAnimDrawable();
            if (animDrawable != null)
                animDrawable.stop();
            onPlayStopped();
        }
    }
}
