// Stand-in for the Alibaba real-person verification SDK (com.alibaba.security, RPSDK), which no registry serves: one tracking record.
package com.alibaba.security.common.track.model;

import android.os.Bundle;

public class TrackLog {
    private final String eventId;
    private final Bundle params;

    public TrackLog(String eventId, Bundle params) {
        this.eventId = eventId;
        this.params = params;
    }
}
