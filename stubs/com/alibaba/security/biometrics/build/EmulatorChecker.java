// Stand-in for the Alibaba biometrics SDK internals (com.alibaba.security.biometrics.build), which no registry serves: on an emulator a liveness session is refused.
package com.alibaba.security.biometrics.build;

import android.content.Context;

public class EmulatorChecker extends EnvironmentChecker {
    public EmulatorChecker(Context context) {
        super(context);
    }

    @Override
    public boolean check(boolean supportX86) {
        errorCode = ERROR_EMULATOR;
        return false;
    }
}
