// Stand-in for the Alibaba biometrics SDK internals (com.alibaba.security.biometrics.build), which no registry serves: checks the device can run a liveness session.
package com.alibaba.security.biometrics.build;

import android.content.Context;
import android.content.pm.PackageManager;

public abstract class EnvironmentChecker {
    public static final int ERROR_NO_CAMERA = -10101;
    public static final int ERROR_EMULATOR = -10102;
    protected final Context context;
    protected int errorCode;

    protected EnvironmentChecker(Context context) {
        this.context = context;
    }

    public abstract boolean check(boolean supportX86);

    public int getErrorCode() {
        return errorCode;
    }

    protected boolean hasCamera() {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
