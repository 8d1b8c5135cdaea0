// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: an operator's gateway. No gateway can be reached here, so each call fails.
package com.mob.secverify.pure.core.ope;

import com.mob.secverify.pure.exception.VerifyErr;
import com.mob.secverify.pure.exception.VerifyException;

import java.io.IOException;
import java.util.HashMap;

public abstract class Ope {
    protected final HashMap config;

    protected Ope(HashMap config) {
        this.config = config;
    }

    public void preVerify(InternalCallback callback) {
        callback.onFailure(new VerifyException(VerifyErr.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR, unreachable()));
    }

    public void verify(InternalCallback callback) {
        callback.onFailure(new VerifyException(VerifyErr.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR, unreachable()));
    }

    private IOException unreachable() {
        return new IOException(getClass().getSimpleName() + " gateway cannot be reached");
    }
}
