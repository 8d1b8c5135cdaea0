// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: fetches the operator config from the Mob server. No such server here: the request fails.
package com.mob.secverify.core;

import com.mob.secverify.exception.VerifyException;

import java.io.IOException;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void requestConfig(String appKey, InternalCallback callback) {
        callback.onFailure(new VerifyException(6119121, "Cannot obtain the operator config",
                new IOException("config server cannot be reached")));
    }
}
