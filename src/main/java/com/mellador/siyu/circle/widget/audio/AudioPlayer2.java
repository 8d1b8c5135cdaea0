/*
 * Creates one MediaPlayer on the first prepare and reuses it through reset on later calls; after
 * release, the next prepare builds a new one. Call setDataSource first, then prepare or play.
 * Loading reports onLoading and then onPrepare to the listener, and a successful async preparation
 * reports onPlay. The prepared and startWhenPrepared flags link that async step to start requests,
 * so start() during loading is queued instead of being sent to a player that is not ready.
 */
package com.mellador.siyu.circle.widget.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Plays one voice clip (a local file or a URL) with a MediaPlayer. prepare() loads the source
 * asynchronously; start() before it is ready starts playback once it is. onPlay tells the
 * listener the clip is ready.
 */
public class AudioPlayer2 {

    /**
     * Null until the first prepare and again after release.
     */
    private MediaPlayer mediaPlayer;
    private String source;
    /** Where callers want temporary audio kept; MediaPlayer streams remote clips itself. */
    private String cachePath;
    /**
     * MediaPlayer accepts start, pause, stop and getCurrentPosition only in certain states, so
     * every such call first checks this flag. It is true from the prepared callback until stop,
     * reset, release or the next prepare.
     */
    private boolean prepared;
    /**
     * A start request the prepared callback carries out once. Pause, stop, reset, release and a
     * failed prepare all clear it.
     */
    private boolean startWhenPrepared;
    private OnCompleteListener completeListener;
    private OnPlayListener playListener;

    public AudioPlayer2(Context context) {
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public void setOnCompletionListener(OnCompleteListener listener) {
        this.completeListener = listener;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.playListener = listener;
    }

    /**
     * Only checks the source and stores it; nothing loads until prepare. An http or https source
     * passes unchecked, a local path must exist, and an empty string throws.
     */
    public void setDataSource(String source) throws FileNotFoundException {
        if (TextUtils.isEmpty(source)) throw new FileNotFoundException("empty audio source");
        boolean remote = source.startsWith("http://") || source.startsWith("https://");
        if (!remote && !new File(source).exists()) throw new FileNotFoundException(source);
        this.source = source;
    }

    public void prepare() {
        if (source == null) return;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            // Set only once, when the player is created, because the same instance is reused for
            // later sources.
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                if (startWhenPrepared) {
                    startWhenPrepared = false;
                    mp.start();
                }
                // Fires on every successful preparation, whether or not playback was started.
                if (playListener != null) playListener.onPlay();
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                if (completeListener != null) completeListener.onComplete();
            });
        } else {
            // Puts the reused player back into the idle state, since setDataSource may only be
            // called from there.
            mediaPlayer.reset();
        }
        // Cleared before the new load, so a start() during loading is queued and not passed to the
        // player.
        prepared = false;
        try {
            if (playListener != null) playListener.onLoading();
            mediaPlayer.setDataSource(source);
            if (playListener != null) playListener.onPrepare();
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            startWhenPrepared = false;
            if (playListener != null) playListener.onStop();
        }
    }

    /** Loads the source set before and plays it as soon as it is ready. */
    public void play() {
        // Set before prepare, so the prepared callback starts playback.
        startWhenPrepared = true;
        prepare();
    }

    public void start() {
        if (mediaPlayer != null && prepared) {
            if (!mediaPlayer.isPlaying()) mediaPlayer.start();
        } else {
            // Not ready yet: only the request is recorded, and the prepared callback plays it.
            startWhenPrepared = true;
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (playListener != null) playListener.onPause();
        }
    }

    public void stop() {
        startWhenPrepared = false;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
            // A stopped MediaPlayer must be prepared again before it can play, so the flag is
            // cleared.
            prepared = false;
            if (playListener != null) playListener.onStop();
        }
    }

    /**
     * Unlike stop, this tells the listener nothing.
     */
    public void reset() {
        startWhenPrepared = false;
        prepared = false;
        if (mediaPlayer != null) mediaPlayer.reset();
    }

    public void release() {
        startWhenPrepared = false;
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulled so the next prepare creates a fresh player and installs its listeners.
            mediaPlayer = null;
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        // Returns 0 when no clip is prepared.
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }
}
