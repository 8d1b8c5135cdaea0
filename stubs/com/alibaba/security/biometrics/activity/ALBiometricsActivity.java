// Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics), which no registry serves: the liveness screen. No liveness engine runs here, so launching it cancels the session at once (reason -1).
package com.alibaba.security.biometrics.activity;

import android.content.Context;

import com.alibaba.security.biometrics.build.BiometricsManager;

public class ALBiometricsActivity {
    public static final int REASON_UNAVAILABLE = -1;

    public static void launch(Context context, String recordKey, BiometricsManager manager) {
        manager.setState(BiometricsManager.ManagerState.CANCELED);
        if (manager.getEventListener() != null) {
            manager.getEventListener().onCancel(REASON_UNAVAILABLE);
        }
    }
}
