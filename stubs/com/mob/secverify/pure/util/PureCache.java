// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: in-memory cache of the UI-less flow. The UI-less login is not enabled for this app.
package com.mob.secverify.pure.util;

import com.mob.secverify.datatype.AccessCode;
import com.mob.secverify.pure.entity.PreVerifyResult;

public class PureCache {
    private static final PureCache INSTANCE = new PureCache();
    private PreVerifyResult preVerifyResult;
    private AccessCode accessCode;
    private String operator;

    public static PureCache getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return false;
    }

    public synchronized PreVerifyResult getPreVerifyResult() {
        return preVerifyResult;
    }

    public synchronized void setPreVerifyResult(PreVerifyResult result) {
        preVerifyResult = result;
    }

    public synchronized AccessCode getAccessCode() {
        return accessCode;
    }

    public synchronized void setAccessCode(AccessCode code) {
        accessCode = code;
    }

    public synchronized String getOperator() {
        return operator;
    }

    public synchronized void setOperator(String operator) {
        this.operator = operator;
    }
}
