// Stand-in for Tencent Bugly crash report and upgrade (com.tencent.bugly), not used from its registry build here: an available upgrade.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String title;
    public String newFeature;
    public String versionName;
    public long publishTime;
    public long fileSize;
    public int upgradeType;
}
