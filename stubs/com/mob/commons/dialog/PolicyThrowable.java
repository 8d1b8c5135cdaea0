// Stand-in for the MobSDK base (com.mob), which no registry serves: the privacy policy was not granted.
package com.mob.commons.dialog;

public class PolicyThrowable extends Throwable {
    public PolicyThrowable() {
        super("The privacy policy has not been granted");
    }
}
