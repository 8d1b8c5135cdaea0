// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which no registry serves:
// the default track selector.
package com.google.android.exoplayer2.b0;

public class the_2 {

    private final to_2.to_3 selectionFactory;

    public the_2(to_2.to_3 selectionFactory) {
        this.selectionFactory = selectionFactory;
    }
}
