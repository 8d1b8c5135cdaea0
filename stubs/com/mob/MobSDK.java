// Stand-in for the MobSDK base (com.mob), which no registry serves: the app context, and the privacy-policy grant the user gives (kept for this run).
package com.mob;

import android.content.Context;

public class MobSDK {
    private static volatile Boolean policyGranted;

    /** The running application, found through the framework. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static boolean isMob() {
        return true;
    }

    /** Whether the SDK is forbidden for this app: only when the user refused the policy. */
    public static boolean isForb() {
        return Boolean.FALSE.equals(policyGranted);
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    public static int policyState() {
        return Boolean.TRUE.equals(policyGranted) ? 0 : 1;
    }
}
