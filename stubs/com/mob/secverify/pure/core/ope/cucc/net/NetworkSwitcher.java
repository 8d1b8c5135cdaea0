// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: forces traffic onto mobile data for the operator gateway and back; here it only records the state, the network is left as it is.
package com.mob.secverify.pure.core.ope.cucc.net;

import android.content.Context;

public class NetworkSwitcher {
    private static NetworkSwitcher instance;
    private boolean switched;

    private NetworkSwitcher() {
    }

    public static synchronized NetworkSwitcher getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkSwitcher();
        }
        return instance;
    }

    public synchronized void switchNetwork() {
        switched = true;
    }

    public synchronized void restore() {
        switched = false;
    }
}
