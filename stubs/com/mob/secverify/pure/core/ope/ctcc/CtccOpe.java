// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: the Ctcc operator gateway.
package com.mob.secverify.pure.core.ope.ctcc;

import com.mob.secverify.pure.core.ope.Ope;

import java.util.HashMap;

public class CtccOpe extends Ope {
    public CtccOpe(HashMap config) {
        super(config);
    }
}
