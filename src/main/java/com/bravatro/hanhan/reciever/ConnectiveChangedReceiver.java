/*
 * Process-wide receiver that turns connectivity broadcasts into five callbacks by comparing the
 * new network state with the last one. register(Context) records the current state and starts
 * listening, while listeners join or leave through the synchronized register/unregister pair. Each
 * broadcast reads the state again and reports only a change, as the kind of move made.
 */
package com.bravatro.hanhan.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听网络连接变化，并通知注册的页面
 */
public class ConnectiveChangedReceiver extends BroadcastReceiver {
    /**
     * Network states; lastState starts at -1, outside all three, until register(Context) reads a
     * real one.
     */
    private static final int NONE = 0, WIFI = 1, MOBILE = 2;

    private static volatile ConnectiveChangedReceiver instance;

    private final List<ConnectiveListener> listeners = new ArrayList<>();
    /**
     * With -1 still in place, the first broadcast always counts as a change.
     */
    private int lastState = -1;

    public static ConnectiveChangedReceiver getInstance() {
        if (instance == null) {
            synchronized (ConnectiveChangedReceiver.class) {
                if (instance == null) {
                    instance = new ConnectiveChangedReceiver();
                }
            }
        }
        return instance;
    }

    public void register(Context context) {
        // The state is read before registering, so a broadcast that carries the same state right
        // after registration is dropped as no change.
        lastState = readState(context);
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public synchronized void register(ConnectiveListener listener) {
        // Null and duplicate listeners are ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(ConnectiveListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = readState(context);
        int old = lastState;
        lastState = state;
        if (old == state) {
            return;
        }
        List<ConnectiveListener> copy;
        // Listeners are copied under the lock, so one may unregister inside its callback without
        // disturbing the loop below.
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (ConnectiveListener listener : copy) {
            // Example: WIFI to MOBILE calls wifiChange2MobileData, NONE to MOBILE calls
            // connectiveMobileData, and any state to NONE calls change2NoConnection.
            if (state == NONE) {
                listener.change2NoConnection();
            } else if (state == WIFI) {
                if (old == MOBILE) {
                    listener.mobileDataChange2Wifi();
                } else {
                    listener.connectiveWifi();
                }
            } else {
                if (old == WIFI) {
                    listener.wifiChange2MobileData();
                } else {
                    listener.connectiveMobileData();
                }
            }
        }
    }

    private static int readState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        // Any connected network that is not Wi-Fi, ethernet included, counts as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }

    public interface ConnectiveListener {
        void change2NoConnection();

        void wifiChange2MobileData();

        void mobileDataChange2Wifi();

        void connectiveMobileData();

        void connectiveWifi();
    }
}
