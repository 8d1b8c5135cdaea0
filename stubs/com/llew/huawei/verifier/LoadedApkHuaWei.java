// Stand-in for HuaweiVerifier (com.llew.huawei.verifier), which no registry serves: on Huawei
// devices it lifts the per-app receiver limit; there is no such limit here, so it does nothing.
package com.llew.huawei.verifier;

import android.app.Application;

public class LoadedApkHuaWei {
    public static void hookHuaWeiVerifier(Application application) {
    }
}
