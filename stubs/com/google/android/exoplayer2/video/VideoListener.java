// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which no registry serves:
// told of the size of the video being played.
package com.google.android.exoplayer2.video;

public interface VideoListener {
    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }
}
