// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: media player for mixing music into the room. Nothing is heard: it keeps state and play position by the clock, using the file's duration, and reports the end of the track.
package im.zego.zegoexpress;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public class ZegoMediaPlayer {
    /** Error code of a resource that cannot be read. */
    private static final int ERROR_RESOURCE = 1008001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endRunnable = this::onEnded;
    private IZegoMediaPlayerEventHandler eventHandler;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private boolean loaded;
    private long totalDuration;
    private long playedBefore;
    private long startedAt;
    private int volume = 60;

    ZegoMediaPlayer() {
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        eventHandler = handler;
    }

    /** Mixing into the published stream; there is no audio here. */
    public void enableAux(boolean enable) {
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        stop();
        // Only a readable local file loads; any other path, including a network URL that the SDK
        // could play, gets ERROR_RESOURCE.
        File file = path == null ? null : new File(path);
        loaded = file != null && file.isFile() && file.canRead();
        totalDuration = loaded ? readDuration(path) : 0;
        if (callback != null) {
            callback.onLoadResourceCallback(loaded ? 0 : ERROR_RESOURCE);
        }
    }

    private static long readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void start() {
        if (!loaded) {
            return;
        }
        playedBefore = 0;
        play();
    }

    public void pause() {
        if (state != ZegoMediaPlayerState.PLAYING) {
            return;
        }
        playedBefore = getCurrentProgress();
        handler.removeCallbacks(endRunnable);
        setState(ZegoMediaPlayerState.PAUSING);
    }

    public void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) {
            play();
        }
    }

    public void stop() {
        handler.removeCallbacks(endRunnable);
        playedBefore = 0;
        if (state != ZegoMediaPlayerState.NO_PLAY) {
            setState(ZegoMediaPlayerState.NO_PLAY);
        }
    }

    public ZegoMediaPlayerState getCurrentState() {
        return state;
    }

    public long getCurrentProgress() {
        long p = playedBefore;
        if (state == ZegoMediaPlayerState.PLAYING) {
            p += SystemClock.elapsedRealtime() - startedAt;
        }
        return totalDuration > 0 ? Math.min(p, totalDuration) : p;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    private void play() {
        startedAt = SystemClock.elapsedRealtime();
        setState(ZegoMediaPlayerState.PLAYING);
        if (totalDuration > 0) {
            handler.postDelayed(endRunnable, totalDuration - playedBefore);
        }
    }

    private void onEnded() {
        playedBefore = totalDuration;
        setState(ZegoMediaPlayerState.PLAY_ENDED);
    }

    /**
     * Only state changes are reported here: onMediaPlayerPlayingProgress is never called, while
     * the SDK reports progress at intervals during play.
     */
    private void setState(ZegoMediaPlayerState newState) {
        state = newState;
        if (eventHandler != null) {
            eventHandler.onMediaPlayerStateUpdate(this, newState, 0);
        }
    }
}
