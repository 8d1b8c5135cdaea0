// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which no registry serves:
// adaptive track selection.
package com.google.android.exoplayer2.trackselection;

public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {
    }

    /** Makes adaptive track selections. */
    public static final class Factory {
    }
}
