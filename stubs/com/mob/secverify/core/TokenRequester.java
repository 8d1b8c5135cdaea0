// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: exchanges the operator token for a login token at the Mob server. No such server here: the request fails.
package com.mob.secverify.core;

import com.mob.secverify.exception.VerifyException;

import java.io.IOException;

public class TokenRequester {
    public void request(boolean pure, InternalCallback callback) {
        callback.onFailure(new VerifyException(6119140, "Cannot obtain the login token",
                new IOException("token server cannot be reached")));
    }
}
