// Stand-in for LinkedME deep links (com.microquation.linkedme), which no registry serves: holds its settings; no link ever arrives here.
package com.microquation.linkedme.android;

import android.content.Context;

public class LinkedME {
    private static LinkedME instance;
    private boolean immediate;
    private boolean privacyStatus;
    private String handleActivity;

    public static synchronized LinkedME getInstance(Context context, String key) {
        if (instance == null) {
            instance = new LinkedME();
        }
        return instance;
    }

    public static synchronized LinkedME getInstance() {
        return getInstance(null, null);
    }

    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }

    public void setPrivacyStatus(boolean status) {
        privacyStatus = status;
    }

    public void setHandleActivity(String activityName) {
        handleActivity = activityName;
    }
}
