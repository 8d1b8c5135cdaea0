// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which no registry serves:
// adaptive track selection.
package com.google.android.exoplayer2.b0;

public final class to_2 {

    private to_2() {
    }

    /** Makes adaptive track selections. */
    public static final class to_3 {
    }
}
