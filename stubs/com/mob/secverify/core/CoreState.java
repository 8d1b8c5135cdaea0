// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: shared state: operator, forbidden state (0 = allowed), UI mode.
package com.mob.secverify.core;

import com.mob.MobSDK;

public class CoreState {
    private static final CoreState INSTANCE = new CoreState();
    private volatile String operator;
    private volatile boolean uiMode;

    public static CoreState getInstance() {
        return INSTANCE;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public int getForbState() {
        return MobSDK.isForb() ? 1 : 0;
    }

    public void setUiMode(boolean uiMode) {
        this.uiMode = uiMode;
    }
}
