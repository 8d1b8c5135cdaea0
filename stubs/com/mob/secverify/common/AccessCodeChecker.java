// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: whether the SIM changed since an access code was cached (compares the operator).
package com.mob.secverify.common;

import com.mob.secverify.datatype.AccessCode;
import com.mob.secverify.pure.util.PureCache;
import com.mob.secverify.pure.util.SimChecker;

public class AccessCodeChecker {
    public static boolean isChanged(AccessCode accessCode) {
        String op = PureCache.getInstance().getOperator();
        int type = SimChecker.getOperatorType();
        String now = type == 2 ? "CUCC" : type == 3 ? "CTCC" : "CMCC";
        return type == -1 || !now.equals(op);
    }
}
