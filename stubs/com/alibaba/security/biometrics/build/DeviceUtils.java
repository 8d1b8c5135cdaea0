// Stand-in for the Alibaba biometrics SDK internals (com.alibaba.security.biometrics.build), which no registry serves: device facts for the liveness check.
package com.alibaba.security.biometrics.build;

import android.os.Build;

public class DeviceUtils {
    static String backCameraConfig;

    public static void applyBackCameraConfig(String config) {
        backCameraConfig = config;
    }

    public static boolean isEmulator() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic") || hardware.equals("goldfish") || hardware.equals("ranchu");
    }
}
