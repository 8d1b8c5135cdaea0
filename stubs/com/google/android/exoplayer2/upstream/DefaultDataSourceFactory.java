// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which no registry serves:
// the default data source factory: reads local files and http(s) with the given user agent.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {

    private final Context context;
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
    }
}
