// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: the cached-login mode (-1: none) and its access codes; no code can be fetched here.
package com.mob.secverify.login.impl.cache;

import com.mob.secverify.core.InternalCallback;
import com.mob.secverify.exception.VerifyException;

public class CacheOAuthManager {
    private static final CacheOAuthManager INSTANCE = new CacheOAuthManager();
    private String cachedPhone;
    private String operatorToken;

    public static CacheOAuthManager getInstance() {
        return INSTANCE;
    }

    public int getMode() {
        return -1;
    }

    public String getCachedPhone() {
        return cachedPhone;
    }

    public String getOperatorToken() {
        return operatorToken;
    }

    public void requestAccessCode(String securityPhone, InternalCallback callback) {
        callback.onFailure(new VerifyException(6119141, "No access code can be fetched"));
    }
}
