// Stand-in for the MobSDK base (com.mob), which no registry serves: the SDK is forbidden for this app.
package com.mob.commons;

public class ForbThrowable extends Throwable {
    public ForbThrowable() {
        super("The SDK is forbidden for this app");
    }
}
