// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which no registry serves:
// a media source of a progressive (single file) stream at a URI.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.state;

public final class allowed implements united {

    private final Uri uri;
    private final state dataSourceFactory;

    private allowed(Uri uri, state dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    /** Makes media sources reading through the given data source factory. */
    public static final class of {

        private final state dataSourceFactory;

        public of(state dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** The media source of this URI. */
        public allowed bt(Uri uri) {
            return new allowed(uri, dataSourceFactory);
        }
    }
}
