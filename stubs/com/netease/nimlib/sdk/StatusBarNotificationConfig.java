// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: notification settings, kept as given.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public String notificationSound;
    public boolean vibrate = true;
    public boolean ring = true;
}
