// Stand-in for Tencent Bugly crash report and upgrade (com.tencent.bugly), not used from its registry build here: told the outcome of an upgrade check.
package com.tencent.bugly.beta;

public interface UpgradeListener {
    void onUpgrade(int code, UpgradeInfo info, boolean isManual, boolean isSilent);
}
