// Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics), which no registry serves: the liveness dialog. No liveness engine runs here, so showing it cancels the session at once (reason -1).
package com.alibaba.security.biometrics.activity;

import android.content.Context;

import com.alibaba.security.biometrics.build.BiometricsManager;

public class ALBiometricsDialog {
    public static void show(Context context, BiometricsManager manager) {
        ALBiometricsActivity.launch(context, null, manager);
    }
}
