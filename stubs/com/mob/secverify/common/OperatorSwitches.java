// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: per-operator off switches (index 0 CTCC, 1 CUCC, 2 CMCC; 1 = off). None are off.
package com.mob.secverify.common;

public class OperatorSwitches {
    public static int[] get() {
        return new int[3];
    }
}
