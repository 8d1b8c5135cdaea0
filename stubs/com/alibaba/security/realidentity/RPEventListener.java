// Stand-in for the Alibaba real-person verification SDK (com.alibaba.security, RPSDK), which no registry serves: told how a verification ended.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String message);
}
