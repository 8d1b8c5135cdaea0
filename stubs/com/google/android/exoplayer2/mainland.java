// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which no registry serves:
// the factory of players.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.b0.the_2;

public final class mainland {

    private mainland() {
    }

    /** A new player choosing tracks with the given selector. */
    public static t bt(Context context, the_2 trackSelector) {
        return new t(context);
    }
}
