// Stand-in for AntiFake / easyprotector (com.snail.antifake.jni), which no registry serves:
// isEmulator(context) tells whether the app runs on an emulator, from the build fields (the library
// checks native traits instead).
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public class EmulatorDetectUtil {
    public static boolean isEmulator(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String hardware = String.valueOf(Build.HARDWARE);
        String model = String.valueOf(Build.MODEL);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || hardware.equals("goldfish") || hardware.equals("ranchu")
                || model.contains("Emulator") || model.contains("Android SDK built for");
    }
}
