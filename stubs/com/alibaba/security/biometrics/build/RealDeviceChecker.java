// Stand-in for the Alibaba biometrics SDK internals (com.alibaba.security.biometrics.build), which no registry serves: a real device needs a camera.
package com.alibaba.security.biometrics.build;

import android.content.Context;

public class RealDeviceChecker extends EnvironmentChecker {
    public RealDeviceChecker(Context context) {
        super(context);
    }

    @Override
    public boolean check(boolean supportX86) {
        if (!hasCamera()) {
            errorCode = ERROR_NO_CAMERA;
            return false;
        }
        return true;
    }
}
