// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which no registry serves:
// a player as a view sees it, and the listener of its state.
package com.google.android.exoplayer2;

public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void stop();

    void release();

    interface EventListener {
        /** The play-when-ready flag or the playback state (STATE_*) changed. */
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        /** Playback failed. */
        default void onPlayerError(ExoPlaybackException error) {
        }
    }
}
