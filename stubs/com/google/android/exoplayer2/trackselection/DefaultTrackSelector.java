// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which no registry serves:
// the default track selector.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {

    private final AdaptiveTrackSelection.Factory selectionFactory;

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory selectionFactory) {
        this.selectionFactory = selectionFactory;
    }
}
