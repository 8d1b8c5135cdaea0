// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which no registry serves:
// the simple player as plain state, with no decoding: prepare moves it through buffering to
// ready, play / pause / seek / speed move its position clock, stop and release return it to idle,
// and its listeners hear every change of play-when-ready or state on the main thread.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();

    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f);
    private float volume = 1f;
    private int repeatMode;
    private long positionMs;
    private long positionUpdatedAt = SystemClock.elapsedRealtime();

    SimpleExoPlayer(Context context) {
    }

    /** Builds players. */
    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    /** Adds a listener of state changes and errors. */
    public void addListener(Player.EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    /** Adds a listener of the video size. */
    public void addVideoListener(VideoListener listener) {
        videoListeners.addIfAbsent(listener);
    }

    /** Prepares the player to play the source from its start. */
    public void prepare(final MediaSource source) {
        mediaSource = source;
        positionMs = 0;
        positionUpdatedAt = SystemClock.elapsedRealtime();
        setState(STATE_BUFFERING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mediaSource == source && playbackState == STATE_BUFFERING) {
                    setState(STATE_READY);
                }
            }
        });
    }

    /** Plays (true) or pauses (false) once ready. */
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        syncPosition();
        this.playWhenReady = playWhenReady;
        notifyState();
    }

    /** Whether it plays once ready. */
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Seeks to the position in milliseconds. */
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        positionUpdatedAt = SystemClock.elapsedRealtime();
    }

    public long getCurrentPosition() {
        syncPosition();
        return positionMs;
    }

    /** Sets the volume, 0 to 1. */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    /** Sets the playback speed. */
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        syncPosition();
        this.playbackParameters = playbackParameters == null ? new PlaybackParameters(1f) : playbackParameters;
    }

    /** The playback speed now set. */
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void stop() {
        syncPosition();
        mediaSource = null;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        videoListeners.clear();
    }

    /** Moves the position on by the time played since it was last taken. */
    private void syncPosition() {
        long now = SystemClock.elapsedRealtime();
        if (playWhenReady && playbackState == STATE_READY) {
            positionMs += (long) ((now - positionUpdatedAt) * playbackParameters.speed);
        }
        positionUpdatedAt = now;
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        syncPosition();
        playbackState = state;
        notifyState();
    }

    private void notifyState() {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
