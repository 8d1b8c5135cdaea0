// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: 0 once the user granted the privacy policy.
package com.mob.secverify.pure.util;

import com.mob.MobSDK;

public class PolicyChecker {
    public static int getState() {
        return MobSDK.policyState();
    }
}
