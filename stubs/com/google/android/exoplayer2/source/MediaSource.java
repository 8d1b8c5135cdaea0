// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which no registry serves:
// a media source: where a player reads its media from.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();
}
