// Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics), which no registry serves: the look of the liveness screen.
package com.alibaba.security.biometrics.theme;

public class ALBiometricsConfig {
    public static class Builder {
        public ALBiometricsConfig build() {
            return new ALBiometricsConfig();
        }
    }
}
