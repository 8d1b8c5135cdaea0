// Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics), which no registry serves: the keys of its parameters (none are read by the app).
package com.alibaba.security.biometrics.params;

public interface ALBiometricsKeys {
}
