// Stand-in for the Alibaba biometrics SDK internals (com.alibaba.security.biometrics.build), which no registry serves: hands tracking events to the session's listener.
package com.alibaba.security.biometrics.build;

import android.os.Bundle;

import com.alibaba.security.common.track.model.TrackLog;

public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();
    private BiometricsManager manager;

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void register(BiometricsManager manager) {
        this.manager = manager;
    }

    public void trackEvent(String eventId, Bundle params) {
        if (manager != null && manager.getEventListener() != null) {
            manager.getEventListener().onLogTrack(new TrackLog(eventId, params));
        }
    }
}
