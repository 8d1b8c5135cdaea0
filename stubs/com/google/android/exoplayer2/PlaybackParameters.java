// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which no registry serves:
// playback parameters: the speed at which media plays (1 = normal).
package com.google.android.exoplayer2;

public final class PlaybackParameters {

    /** The playback speed. */
    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
