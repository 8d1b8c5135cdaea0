// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which no registry serves:
// a seek / progress bar, and the listener of the user's scrubbing on it.
package com.google.android.exoplayer2.ui;

public interface TimeBar {

    void addListener(OnScrubListener listener);

    void setPosition(long position);

    void setDuration(long duration);

    interface OnScrubListener {
        void onScrubStart(TimeBar timeBar, long position);

        void onScrubMove(TimeBar timeBar, long position);

        /** Scrubbing ended at position, or was canceled. */
        void onScrubStop(TimeBar timeBar, long position, boolean canceled);
    }
}
