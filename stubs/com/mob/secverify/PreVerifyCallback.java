// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: the answer of preVerify().
package com.mob.secverify;

import com.mob.secverify.exception.VerifyException;

public interface PreVerifyCallback {
    void onComplete(Void data);

    void onFailure(VerifyException e);
}
