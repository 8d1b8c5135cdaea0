// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which no registry serves:
// a seek / progress bar, and the listener of the user's scrubbing on it.
package com.google.android.exoplayer2.ui;

public interface near {

    void bt(bt listener);

    void setPosition(long position);

    void setDuration(long duration);

    interface bt {
        void bt(near timeBar, long position);

        void of(near timeBar, long position);

        /** Scrubbing ended at position, or was canceled. */
        void bt(near timeBar, long position, boolean canceled);
    }
}
