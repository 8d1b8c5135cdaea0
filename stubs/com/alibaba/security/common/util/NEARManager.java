// Stand-in for the Alibaba real-person verification SDK (com.alibaba.security, RPSDK), which no registry serves: the native environment check; there is no native check here, so the environment counts as safe.
package com.alibaba.security.common.util;

public class NEARManager {
    public static boolean isEnvironmentSafe() {
        return true;
    }
}
