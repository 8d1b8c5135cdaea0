/*
 * Shows a voice clip bar on top of AudioBarView. It displays the clip length and swaps a playing
 * view and a right icon as playback starts and stops. While the clip plays, a chronometer counts
 * up in mm:ss. The base class holds the binding, the duration field and the playback calls, and
 * these overrides fill in layout, animation and timer steps.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.LayoutAudioBarBinding;
import com.bravatro.xchat_android_library.utils.TimeUtils;

public class AudioBar extends AudioBarView<LayoutAudioBarBinding> {
    /**
     * Stays null until setOnChildClickListener is called, and while null, bar icon clicks are
     * dropped.
     */
    private OnBarClickListener listener;

    public void setOnChildClickListener(@NonNull OnBarClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a recorded clip: the publish screen's name for setAudioSource.
     */
    public void bindVoice(@NonNull String path, int duration) {
        setAudioSource(path, duration);
    }

    /**
     * The voice screen's name for stopPlayback.
     */
    public void stop() {
        stopPlayback();
    }

    public AudioBar(Context context) {
        super(context);
    }

    public AudioBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(Context context, boolean isSelf) {
        // The icon shows only when isSelf is true, but its click handler is attached either way.
        // The handler reads listener at click time, so a listener set later still gets clicks.
        super.inflateLayout(context, isSelf);
        ((LayoutAudioBarBinding) binding).barIcon.setVisibility(isSelf ? VISIBLE : GONE);
        ((LayoutAudioBarBinding) binding).barIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBarClick();
            }
        });
    }

    @Override
    public AnimationDrawable getVoiceAnimDrawable() {
        // The layout must give voiceAnimView an AnimationDrawable background, or this cast throws.
        return (AnimationDrawable) ((LayoutAudioBarBinding) binding).voiceAnimView.getBackground();
    }

    @Override
    public void onPlayStarted() {
        ((LayoutAudioBarBinding) binding).playingView.setVisibility(VISIBLE);
        ((LayoutAudioBarBinding) binding).rightIcon.setVisibility(GONE);
    }

    @Override
    public void onPlayStopped() {
        ((LayoutAudioBarBinding) binding).playingView.setVisibility(GONE);
        ((LayoutAudioBarBinding) binding).rightIcon.setVisibility(VISIBLE);
    }

    @Override
    public void setAudioSource(@NonNull String url, int duration) {
        // The timer below compares duration with a one-per-tick count, so duration is in seconds
        // here and is scaled by 1000 before formatting. stopAnimation writes the same text back.
        super.setAudioSource(url, duration);
        ((LayoutAudioBarBinding) binding).durationChronometer.setText(TimeUtils.formatDuration(duration * 1000));
    }

    @Override
    public void stopAnimation() {
        // Once stopped, the chronometer shows the full clip length again instead of the elapsed
        // time.
        super.stopAnimation();
        ((LayoutAudioBarBinding) binding).durationChronometer.stop();
        ((LayoutAudioBarBinding) binding).durationChronometer.setText(TimeUtils.formatDuration(duration * 1000));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_audio_bar;
    }

    /**
     * -1 means no tick has arrived since the last startTimer call.
     */
    long time = -1;

    @Override
    public void startTimer() {
        ((LayoutAudioBarBinding) binding).durationChronometer.setVisibility(VISIBLE);
        // Resetting here makes a restarted timer count from the base again rather than from the
        // last run.
        time = -1;
        ((LayoutAudioBarBinding) binding).durationChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // The first tick starts counting from the chronometer base, later ticks add one second
                if (time == -1){
                    time = chronometer.getBase();
                }else {
                    time ++;
                }
                // With duration 3, the ticks show 00:00 through 00:03, and the tick that reaches 4
                // stops playback instead of drawing.
                if (time > duration){
                    stopPlayback();
                    return;
                }else {
                    // Splits the count into minutes and seconds, so 75 shows as 01:15.
                    chronometer.setText(String.format("%02d:%02d", time / 60, time % 60));
                }
            }
        });
        ((LayoutAudioBarBinding) binding).durationChronometer.setBase(0);
        ((LayoutAudioBarBinding) binding).durationChronometer.start();
    }

    public interface OnBarClickListener {
        void onBarClick();
    }
}
