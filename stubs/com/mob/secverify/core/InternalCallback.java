// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: the answer of an internal call.
package com.mob.secverify.core;

import com.mob.secverify.exception.VerifyException;

public interface InternalCallback {
    void onSuccess(Object result);

    void onFailure(VerifyException e);
}
