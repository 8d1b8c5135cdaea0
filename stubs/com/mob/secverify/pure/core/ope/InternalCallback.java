// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: the answer of an operator call.
package com.mob.secverify.pure.core.ope;

import com.mob.secverify.pure.exception.VerifyException;

public interface InternalCallback {
    void onSuccess(Object result);

    void onFailure(VerifyException e);
}
