// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: the server switch of the UI-less login (off: no server here) and whether a flow finished.
package com.mob.secverify.common;

public class SwitchState {
    private static volatile boolean finished;

    public static boolean isOn() {
        return false;
    }

    public static void setFinished(boolean value) {
        finished = value;
    }
}
