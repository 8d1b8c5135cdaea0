// Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics), which no registry serves: the parameters of a liveness session.
package com.alibaba.security.biometrics.params;

public class ALBiometricsParams {
    public boolean stepNav;
    public boolean stepAdjust;
    public boolean showCheckDialog;
    public boolean supportX86;
    public String theme;
    public String backCameraCfg;
}
